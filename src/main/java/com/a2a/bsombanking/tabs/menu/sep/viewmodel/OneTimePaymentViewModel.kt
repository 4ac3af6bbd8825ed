/*
 * Holds the state for one-time bill payments: its methods launch coroutines that collect
 * repository flows and write each emission into observable holders. billers receives the biller
 * list for a category, and billInquiry receives the summary for the bills being inquired. category
 * is filled by an extension function in this package, while loading and enabled are only declared
 * here.
 */
package com.a2a.bsombanking.tabs.menu.sep.viewmodel

import androidx.lifecycle.MutableLiveData
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.billPayment.model.Bill
import com.a2a.datasource.billPayment.repository.BillPaymentRepository
import com.a2a.datasource.network.ApiResult
import app.form.BillPaymentSummary
import form.BillCategoryResponse as CategoryPayload
import app.form.ItemsPayload
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.ui.SingleLiveEvent
import app.util.AppHelper

class OneTimePaymentViewModel(val repository: BillPaymentRepository) : BaseViewModel() {

    val loading = MutableLiveData(false)
    val category = MutableLiveData<ApiResult<CategoryPayload>?>(null)
    val billers = MutableLiveData<ApiResult<ItemsPayload>>()
    val enabled = MutableLiveData(true)
    val billInquiry = SingleLiveEvent<ApiResult<BillPaymentSummary>?>(null)

    /**
     * Each call starts a new collection without cancelling earlier ones, so overlapping calls
     * write their results in the order they complete.
     */
    fun inquireBills(listOfBill: List<Bill>) {
        AppHelper.getViewModelCoroutineScope(this).launch {
            repository.inquireBills(listOfBill).collect {
                billInquiry.value = it
            }
        }
    }

    /**
     * The result for the last category to finish loading replaces any earlier biller list.
     */
    fun loadBillers(categoryCode: String) {
        AppHelper.getViewModelCoroutineScope(this).launch {
            repository.getBillers(categoryCode).collect {
                billers.value = it
            }
        }
    }
}
