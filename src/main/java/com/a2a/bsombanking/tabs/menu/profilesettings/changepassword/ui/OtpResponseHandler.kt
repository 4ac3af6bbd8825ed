/*
 * Turns an OTP response into the fragment's success path: Gson parses the JSON body as NoResponse,
 * which is wrapped with the response message in ApiResult.Success and passed to onSuccessResult.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.changepassword.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.google.gson.Gson

class OtpResponseHandler(private val fragment: ChangePasswordFragment) : (OtpResponse) -> Unit {
    override fun invoke(otpResponse: OtpResponse) {
        val result = ApiResult.Success(28, Gson().fromJson(otpResponse.jsonBody, NoResponse::class.java), otpResponse.responseMessage, false)
        fragment.onSuccessResult(result)
    }
}
