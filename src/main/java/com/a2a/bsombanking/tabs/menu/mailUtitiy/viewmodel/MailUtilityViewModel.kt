/*
 * Loads the mail list and marks or deletes the mails a user has selected, each call launching a
 * coroutine in the scope AppHelper gives for this view model. Results are posted to LiveData: the
 * list goes to mails, and read and delete outcomes both go to actionResult.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel

import query.BillsQuery
import androidx.lifecycle.MutableLiveData
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.billPayment.repository.BillPaymentRepository
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.tabs.menu.mailUtility.model.Box
import com.a2a.datasource.tabs.menu.mailUtility.repository.getMailsCall
import com.a2a.datasource.tabs.menu.mailUtility.repository.readMailCall
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import app.util.AppHelper
import mail.MailListResponse
import mail.MailReadParams
import mail.MailReadRequest

class MailUtilityViewModel(private val repository: BillPaymentRepository) : BaseViewModel() {

    val mails = MutableLiveData<ApiResult<MailListResponse>>()
    var isInboxSelected = true
    /**
     * Shared by readMails and deleteMails, so it holds only the latest outcome of either, and an
     * observer cannot tell which call produced it.
     */
    val actionResult = MutableLiveData<ApiResult<NoResponse>>()

    fun getMails() {
        AppHelper.getViewModelCoroutineScope(this).launch {
            // Each value emitted inside the channelFlow block by getMailsCall, called with a new
            // BillsQuery and "Mail", replaces the current mails value.
            channelFlow { getMailsCall(BillsQuery(), "Mail", repository) }.collect {
                mails.value = it
            }
        }
    }

    fun readMails(selectedMails : List<Box>, read : Boolean) {
        AppHelper.getViewModelCoroutineScope(this).launch {
            // Nothing to send when no mail is selected
            if (selectedMails.none { it.selected })
                return@launch
            // Only selected boxes count; e.g. boxes with ids 4, 7 and 9, where 4 and 9 are
            // selected, give ids [4, 9].
            val ids = selectedMails.filter { it.selected }.map { it.id }
            val params = MailReadParams(MailReadRequest(ids,read))
            channelFlow { readMailCall(params, "Mail", repository) }.collect {
                actionResult.value = it
            }
        }
    }

    fun deleteMails(selectedMails : List<Box>) {
        AppHelper.getViewModelCoroutineScope(this).launch {
            // Nothing to send when no mail is selected
            if (selectedMails.none { it.selected })
                return@launch
            val ids = selectedMails.filter { it.selected }.map { it.id }
            // Passes true, where TrashViewModel calls the same repository method with false.
            repository.deleteMails(ids, true).collect {
                actionResult.value = it
            }
        }
    }
}
