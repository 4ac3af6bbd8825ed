/*
 * Parses the OTP response body into a mail list. It fills the inbox and outbox adapters from that
 * list and stores the trash entries on the fragment.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import mail.MailListResponse

/** Maps the OTP response to a successful mail list load. */
class MailListLoadCallback(
    val fragment: MailUtilityFragment
) : (OtpResponse) -> Unit {
    override fun invoke(response: OtpResponse) {
        // Gson reads jsonBody as a MailListResponse and keeps the response message alongside it.
        val result = ApiResult.Success(Gson().fromJson(response.jsonBody, MailListResponse::class.java), response.responseMessage)
        fragment.inboxAdapter.replaceItems(result.value.inboxList)
        fragment.outboxAdapter.replaceItems(result.value.outboxList)
        fragment.listOfTrash = result.value.trashList
        // Runs after the adapters are refilled and checks the inbox items only.
        fragment.updateEmptyState(fragment.inboxAdapter.items)
    }
}
