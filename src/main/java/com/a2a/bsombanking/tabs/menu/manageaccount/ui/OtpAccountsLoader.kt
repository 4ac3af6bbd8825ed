/*
 * Turns an OTP callback payload into the manage-account list. The payload's JSON body is parsed as
 * LoadAccountsResponseData and wrapped with the response message. It is then passed to the
 * fragment's setupAccounts with the account-screen flag set.
 */
package com.a2a.bsombanking.tabs.menu.manageaccount.ui

import app.account.model.AccountListItem
import app.accounts.model.LoadAccountsResponseData
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson

class OtpAccountsLoader(
    private val fragment: ManageAccountFragment
) : (Any?) -> Unit {

    override fun invoke(
        p1: Any?
    ) {
        // The cast throws for null or for any value that is not an OtpResponse.
        val otpResponse =
            p1 as OtpResponse
        val result =
            ApiResult.Success(
                Gson().fromJson(otpResponse.jsonBody, LoadAccountsResponseData::class.java),
                otpResponse.responseMessage
            )

        with(ManageAccountFragment) { fragment.setupAccounts(
            account = AccountListItem(
                response = result.value,
                isAccountScreen = true
            )
        ) }
        return Unit
    }
}
