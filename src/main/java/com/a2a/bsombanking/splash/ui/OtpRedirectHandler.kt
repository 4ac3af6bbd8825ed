/*
 * After OTP verification, parses the OTP response body as a LookupResponse and stores it in
 * SessionStore. It then runs the fragment's app-version check, which either shows an update dialog
 * or navigates onward.
 */
package com.a2a.bsombanking.splash.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import app.settings.model.LookupResponse
import app.session.SessionStore
import com.google.gson.Gson

class OtpRedirectHandler(private val fragment: SplashFragment) : (OtpResponse) -> Unit {

    override fun invoke(otpResponse: OtpResponse) {
        // The Success wrapper pairs the parsed body with the OTP response message; only its value
        // is read below.
        val lookupResult: ApiResult.Success<LookupResponse> =
            ApiResult.Success(
                Gson().fromJson(otpResponse.jsonBody, LookupResponse::class.java),
                otpResponse.responseMessage
            )
        SessionStore.saveLookupResponse(lookupResult.value as LookupResponse)
        fragment.checkAppVersion(fragment)
    }
}
