/*
 * Turns an OtpResponse into the account list for the inquiry screen: Gson parses the JSON body as
 * LoadAccountsResponseData, which is wrapped in ApiResult.Success with the response message, and
 * its accounts go to populateAccounts.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui

import app.accounts.model.LoadAccountsResponseData
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson

class BillInquiryResponseCallback(
    private val fragment: BillPaymentInquire
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val payload = p0 as OtpResponse
        val accounts = (ApiResult.Success(
            value = Gson().fromJson(payload.jsonBody, LoadAccountsResponseData::class.java),
            successMessage = payload.responseMessage
        ).value as LoadAccountsResponseData).accounts
        fragment.populateAccounts(accounts)
        return
    }
}
