/*
 * Confirms a change-card-limit request after OTP verification by showing a success dialog on
 * ChangeCardLimitFragment.
 */
package com.a2a.bsombanking.tabs.request.changecardlimit.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.google.gson.Gson

/**
 * Post-OTP callback for [ChangeCardLimitFragment].
 * Shows success dialog after the request is confirmed.
 */
class OtpSuccessCallback(val fragment: ChangeCardLimitFragment) :
    (OtpResponse) -> Unit {

    override fun invoke(otpResponse: OtpResponse) {
        // Only the message is used: the parsed NoResponse body is wrapped in ApiResult.Success
        // together with the OTP responseMessage, and the dialog text is read back as
        // successMessage.
        val tempResponse = Gson().fromJson(otpResponse.jsonBody, NoResponse::class.java)
        val result = ApiResult.Success(tempResponse, otpResponse.responseMessage)
        val message = result.successMessage

        fragment.showSuccessDialog(
            message,
            listener = CardLimitNavigateUpListener(fragment)
        )

    }
}
