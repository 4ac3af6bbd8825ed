/*
 * Handles a finished OTP step. The response body is parsed as a card response, and its customer
 * profile is saved to the session. Then the screen is closed and the response message is passed to
 * the caller's callback.
 */
package com.a2a.bsombanking.scancard.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import listeners.OnInvokeListener
import androidx.navigation.fragment.NavHostFragment
import app.card.CardResponse
import app.session.SessionStore

class OtpResponseHandler(val fragment: ForgetPasswordCheckInfoFragment) : OnInvokeListener<Unit> {

    override fun invoke(p1: Any?) {
        // Any argument that is not an OtpResponse fails here with a ClassCastException.
        val response = p1 as OtpResponse

        val result: ApiResult.Success<CardResponse> = ApiResult.Success(
            28,
            Gson().fromJson(
                response.jsonBody,
                CardResponse::class.java
            ),
            response.responseMessage,
            false
        )
        val resultData = result.value
        // The profile is saved before the screen is left and before the callback runs.
        SessionStore.setCustProfile(resultData.custProfile)

        val message = result.successMessage
        NavHostFragment.findNavController(fragment).navigateUp()
        // navigateUp runs first, so the callback is invoked after the fragment has asked to leave.
        fragment.args.callbacks.onExecute(
            message
        )
        return Unit
    }
}
