/*
 * Turns an OTP response into a success dialog on the sign-up fragment. The dialog shows the
 * response message and a Next button, and SignUpClickListener handles the button's click.
 */
package com.a2a.bsombanking.authentication.signup.ui

import app.card.CardResponse
import com.a2a.bsombanking.R
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson

class OtpResponseHandler(
    private val fragment: SignUpFragment
) :
    (OtpResponse) -> Unit {

    override fun invoke(otpResponse: OtpResponse) {
        // Gson parses jsonBody before the dialog opens, so malformed JSON throws here and no
        // dialog appears. The dialog text is always responseMessage.
        fragment.showSuccessDialog(
            message = ApiResult.Success(
                value = Gson().fromJson(
                    otpResponse.jsonBody,
                    CardResponse::class.java
                ),
                successMessage = otpResponse.responseMessage
            ).successMessage,
            confirm = fragment.getString(R.string.next),
            listener = SignUpClickListener(fragment)
        )
    }
}
