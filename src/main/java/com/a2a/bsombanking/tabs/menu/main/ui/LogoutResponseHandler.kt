/*
 * Acts as a function taking an OtpResponse: it parses the response's JSON body into Unit, wraps it
 * with the response message in an ApiResult.Success, then logs out through MenuFragment.logout on
 * the fragment it was built with.
 */
package com.a2a.bsombanking.tabs.menu.main.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson

class LogoutResponseHandler(private val fragment: MenuFragment) : (OtpResponse) -> Unit {
    override fun invoke(otpResponse: OtpResponse) {
        ApiResult.Success(
            Gson().fromJson(otpResponse.jsonBody, Unit::class.java),
            otpResponse.responseMessage,
            false
        )
        MenuFragment.logout(fragment)
    }
}
