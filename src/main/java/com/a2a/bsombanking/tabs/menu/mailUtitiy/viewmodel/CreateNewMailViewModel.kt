/*
 * Sends a new mail through the bill-payment repository. Each result the repository call emits is
 * forwarded to a single-shot event that observers read.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel

import app.ui.SingleLiveEvent
import app.util.AppHelper
import androidx.lifecycle.MutableLiveData
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.billPayment.repository.BillPaymentRepository
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import kotlinx.coroutines.launch
import mail.MailRequest
import mail.MailRequestBody

class CreateNewMailViewModel(
    val repository: BillPaymentRepository
): BaseViewModel() {
    val _formValid = MutableLiveData(false)
    val _sendResult = SingleLiveEvent<ApiResult<NoResponse>>(null)
    fun sendMail(subject: String, text: String) {
        AppHelper.getViewModelCoroutineScope(this).launch {
            // The request wraps the subject and text, with "Mail" as the second argument.
            // MailStateCollector sets every emitted ApiResult on _sendResult.
            repository.call<NoResponse>(MailRequest(MailRequestBody(subject, text)), "Mail")
                .collect(MailStateCollector(_sendResult))
        }
    }
}
