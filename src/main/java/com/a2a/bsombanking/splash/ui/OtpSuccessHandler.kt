/*
 * Completes the configuration step after OTP. The OTP response's JSON body is parsed with Gson
 * into a ConfigurationResponse, saved to SessionStore, and certificate pinning is requested. These
 * are the same steps NetworkResultHandler takes for a success that needs no OTP.
 */
package com.a2a.bsombanking.splash.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import app.settings.model.ConfigurationResponse
import app.session.SessionStore
import com.google.gson.Gson

class OtpSuccessHandler(private val fragment: SplashFragment) : (OtpResponse) -> Unit {

    override fun invoke(otpResponse: OtpResponse) {
        val configurationResponseResult: ApiResult.Success<ConfigurationResponse> =
            ApiResult.Success(
                Gson().fromJson(
                    otpResponse.jsonBody,
                    ConfigurationResponse::class.java
                ),
                otpResponse.responseMessage
            )
        // Saving comes before callCertificatePinner, in the same order NetworkResultHandler uses.
        SessionStore.saveConfiguration(configurationResponseResult.value as ConfigurationResponse)
        fragment.viewModel.callCertificatePinner()
    }
}
