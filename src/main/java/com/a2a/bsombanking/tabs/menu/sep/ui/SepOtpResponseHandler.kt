/*
 * Acts as an OTP-completion callback for SepFragment. It parses the OTP JSON body with Gson as
 * NoResponse, wraps it with the response message in ApiResult.Success, and shows a success dialog.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui

import com.a2a.bsombanking.R
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.google.gson.Gson

class SepOtpResponseHandler(
    private val fragment: SepFragment
) : (OtpResponse) -> Unit {
    override fun invoke(
        otpResponse: OtpResponse
    ) {
        val successMessage = ApiResult.Success(
            Gson().fromJson(
                otpResponse.jsonBody, NoResponse::class.java
            ), otpResponse.responseMessage
        )
        // The confirm button uses the sep_button_go_to_order text, and SepFragmentClickListener
        // handles it.
        fragment.showSuccessDialog(
            message = successMessage.successMessage,
            confirm = fragment.getString(R.string.sep_button_go_to_order),
            listener = SepFragmentClickListener(fragment)
        )
    }
}
