/*
 * Callback for an OtpResponse that reloads the fragment's adapter from its accounts list. It then
 * shows a success dialog with the response message and a button labelled with the ok-got-it
 * string.
 */
package com.a2a.bsombanking.tabs.menu.manageaccount.ui

import com.a2a.bsombanking.R
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson

class OtpSuccessDialogListener(
    private val fragment: ManageAccountFragment
) : (Any?) -> Unit {

    override fun invoke(
        p1: Any?
    ) {
        val otpResponse =
            p1 as OtpResponse
        val result =
            ApiResult.Success(
                Gson().fromJson(otpResponse.jsonBody, Unit::class.java),
                otpResponse.responseMessage
            )

        fragment.adapter?.replaceItems(items = fragment.accounts)
        // The adapter refresh runs first, so the list is reloaded before the dialog opens.
        fragment.showSuccessDialog(
            message = result.successMessage,
            confirm = fragment.getString(R.string.ok_got_it)
        )

        return Unit
    }
}
