/*
 * Callback for an OtpResponse that reloads the fragment's adapter from the fragment's accounts
 * list; when the adapter is null, nothing is reloaded.
 */
package com.a2a.bsombanking.tabs.menu.manageaccount.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson

class OtpDismissListener(
    private val fragment: ManageAccountFragment
) : (Any?) -> Unit {

    override fun invoke(
        p1: Any?
    ) {
        val otpResponse =
            p1 as OtpResponse
        ApiResult.Success(
            Gson().fromJson(otpResponse.jsonBody, Unit::class.java),
            otpResponse.responseMessage
        )

        fragment.adapter?.replaceItems(items = fragment.accounts)

        return Unit
    }
}
