/*
 * Handles the response of the OTP-confirmed stop-card request. It parses the JSON body as
 * NoResponse, wraps it with the response message, and shows a success dialog whose listener
 * navigates up from the fragment.
 */
package com.a2a.bsombanking.tabs.request.stopatmcard.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.google.gson.Gson

class StopCardOtpHandler(
    private val fragment: StopAtmCardRequestFragment
) :
    (Any?) -> Any {
    override fun invoke(input:Any?): Any {
        val result = ApiResult.Success(
            Gson().fromJson(
                (input as OtpResponse).jsonBody,
                NoResponse::class.java
            ), input.responseMessage
        ) as ApiResult.Success

        // The text shown is the responseMessage carried by the OtpResponse.
        fragment.showSuccessDialog(
            result.successMessage,
            listener = StopAtmCardNavigateUpListener(fragment)
        )
        return Unit
    }
}
