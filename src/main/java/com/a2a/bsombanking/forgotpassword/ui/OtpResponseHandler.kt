/*
 * Turns an OTP response into a success dialog: parses jsonBody into a CardResponse, wraps it with
 * the response message, and shows that message under the forgot_password title.
 */
package com.a2a.bsombanking.forgotpassword.ui

import app.card.CardResponse
import com.a2a.bsombanking.R
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson

class OtpResponseHandler(val fragment: ForgotPasswordFragment) :
    Function1<OtpResponse, Unit> {
    override fun invoke(it: OtpResponse) {
        val response = ApiResult.Success<CardResponse>(
            28,
            Gson().fromJson(it.jsonBody, CardResponse::class.java),
            it.responseMessage,
            false
        )
        // Back handling in the dialog goes to ForgotPasswordBackClickListener for this fragment.
        fragment.showSuccessDialog(
            response.successMessage,
            fragment.getString(R.string.forgot_password),
            listener = ForgotPasswordBackClickListener(fragment)
        )
    }
}
