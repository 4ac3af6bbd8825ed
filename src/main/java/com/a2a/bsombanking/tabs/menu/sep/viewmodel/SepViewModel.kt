/*
 * Drives the saved-bills screen by loading the bill list, inquiring selected bills and deleting a
 * bill. Each call launches in the view model's coroutine scope and collects a repository flow.
 * List results go to bills, inquiry results to a single live event, and delete results to the
 * caller's handler.
 */
package com.a2a.bsombanking.tabs.menu.sep.viewmodel

import androidx.lifecycle.MutableLiveData
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.bsombanking.tabs.menu.sep.ui.SepResultHandler
import com.a2a.datasource.billPayment.model.Bill
import com.a2a.datasource.billPayment.repository.BillPaymentRepository
import com.a2a.datasource.network.ApiResult
import app.form.BillPaymentSummary
import kotlinx.coroutines.launch
import app.ui.SingleLiveEvent
import app.util.AppHelper

class SepViewModel(private val billRepository: BillPaymentRepository): BaseViewModel() {

    val bills = MutableLiveData<ApiResult<BillPaymentSummary>>()
    val inquiryResult = SingleLiveEvent<ApiResult<BillPaymentSummary>>(null)

    /**
     * Each call starts a new collection, so overlapping calls all write to bills and the last
     * emission wins.
     */
    fun loadBills() {
        AppHelper.getViewModelCoroutineScope(this).launch {
            val flow = billRepository.loadBills()
            flow.collect {
                bills.value = it
            }
        }
    }

    /** Loads the saved bills again (after a bill was removed). */
    fun refresh() = loadBills()

    fun inquireBills(listOfBill: List<Bill>) {
        AppHelper.getViewModelCoroutineScope(this).launch {
            val result = billRepository.inquireBills(listOfBill)
            result.collect {
                inquiryResult.value = it
            }
        }
    }

    /**
     * Does not reload bills itself; the caller must call refresh to show the removal, and the
     * handler runs once per emitted result.
     */
    fun deleteBill(bill: Bill, onResponse: SepResultHandler) {
        AppHelper.getViewModelCoroutineScope(this).launch {
            billRepository.deleteBill(bill).collect {
                onResponse.invoke(it)
            }
        }
    }

}
