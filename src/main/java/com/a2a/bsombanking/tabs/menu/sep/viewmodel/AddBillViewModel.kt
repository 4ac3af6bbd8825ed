/*
 * Holds the add-bill screen's state and runs its three repository calls in viewModelScope, so they
 * are cancelled with the view model. Category and biller lookups publish each emitted ApiResult
 * into LiveData for the screen to observe, while addBill hands each emission straight to the
 * caller's callback instead of storing it.
 */
package com.a2a.bsombanking.tabs.menu.sep.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.billPayment.model.Bill
import com.a2a.datasource.billPayment.repository.BillPaymentRepository as SEPRepository
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import form.AddBillRequest
import form.BillCategoryResponse as BillersPayload
import app.form.ItemsPayload
import kotlinx.coroutines.launch

class AddBillViewModel(
    private val billRepository: SEPRepository
) : BaseViewModel() {
    val isLoading = MutableLiveData(false)
    val categories = MutableLiveData<ApiResult<BillersPayload>>()
    val billers = MutableLiveData<ApiResult<ItemsPayload>>()
    val isEnabled = MutableLiveData(true)

    fun addBill(
        bill: Bill,
        onResponse: (ApiResult<NoResponse>) -> Unit
    ) {
        viewModelScope.launch {
            // Sends an AddBillRequest with a null second argument and the "addBill" action, with
            // "BillPayment" as the second call argument; every emitted ApiResult reaches
            // onResponse.
            billRepository.call<NoResponse>(
                AddBillRequest(bill, null, "addBill"),
                "BillPayment"
            ).collect {
                onResponse(it)
            }
        }
    }

    fun loadBillers(
        categoryCode: String
    ) {
        viewModelScope.launch {
            // setValue must run on the main thread, which holds because viewModelScope collects on
            // the main dispatcher.
            billRepository.getBillers(categoryCode).collect(billers::setValue)
        }
    }

    fun loadCategory() {
        viewModelScope.launch {
            billRepository.getCategories().collect(categories::setValue)
        }
    }
}
