package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import mail.MailListResponse

/** Maps the OTP response to a successful mail list load. */
class MailListLoadCallback(
    val fragment: MailUtilityFragment
) : (OtpResponse) -> Unit {
    /**
     * Inbox, outbox and boxes all come from one parsed body, so the three views always show the
     * same response.
     */
    override fun invoke(response: OtpResponse) {
        val result = ApiResult.Success(28, Gson().b(MailListResponse::class.java, response.jsonBody), response.responseMessage, false)
        fragment.inboxAdapter.replaceItems(result.value.inbox)
        fragment.outboxAdapter.replaceItems(result.value.outbox)
        fragment.boxes = result.value.boxes
        // This runs after both adapters are refilled, so the empty state follows the new inbox
        // items only.
        fragment.updateEmptyState(fragment.inboxAdapter.items)
    }
}
