/*
 * Sends the ids of the selected mails to the repository's deleteMails with the flag false, and
 * hands each result to the caller's callback instead of to LiveData. When no box is selected it
 * returns early, and the callback is never called.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel

import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.billPayment.repository.BillPaymentRepository
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.tabs.menu.mailUtility.model.Box
import kotlinx.coroutines.launch
import app.util.AppHelper

class TrashViewModel(private val repository: BillPaymentRepository) : BaseViewModel(){

    fun redoMails(selectedMails : List<Box>, onResponse: (ApiResult<NoResponse>) -> Unit) {
        AppHelper.getViewModelCoroutineScope(this).launch {
            // Nothing to send when no mail is selected
            if (selectedMails.none { it.selected })
                return@launch
            val ids = selectedMails.filter { it.selected }.map { it.id }
            repository.deleteMails(ids, false).collect {
                // Runs once for each result the flow emits, inside the launched coroutine.
                onResponse(it)
            }
        }
    }

}
