/*
 * Handles a completed OTP step for the new-mail screen. It parses the OTP response body as
 * NoResponse, wraps it in ApiResult.Success and reads back the successMessage, which is the OTP
 * response message. It then shows a success dialog whose listener is a CreateNewMailClickListener
 * for the same fragment.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui

import com.a2a.bsombanking.R
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.google.gson.Gson

class OtpResponseHandler(private val fragment: CreateNewMailFragment) : (Any?) -> Any {
    override operator fun invoke(p: Any?): Any {
        val otp = p as OtpResponse
        val className = NoResponse::class.java
        val answord: NoResponse? = Gson().fromJson(otp.jsonBody, className)
        val response = ApiResult
            .Success(value = answord, successMessage = otp.responseMessage)
            .successMessage
        fragment.apply {
            showSuccessDialog(
                message = response,
                confirm = getString(R.string.response_success),
                listener = CreateNewMailClickListener(this)
            )
        }
        return Unit
    }
}
