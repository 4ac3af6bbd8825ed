/*
 * After an OTP response arrives, parses its body with Gson as Unit, wraps it with the response
 * message in ApiResult.Success, then relaunches the main activity through
 * HomeFragment.relaunchMainActivity.
 */
package com.a2a.bsombanking.tabs.home.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson

class ReloadAfterOtpHandler(
    private val fragment: HomeFragment,
) : (OtpResponse) -> Unit {
    override fun invoke(otpResponse: OtpResponse) {
        val gson =
            Gson()

        val type =
            Unit::class.java

        val jsonBody =
            otpResponse.jsonBody

        // A malformed body makes fromJson throw, which stops the handler before the relaunch.
        val data =
            gson.fromJson(jsonBody, type)

        val responseMessage =
            otpResponse.responseMessage

        ApiResult.Success(
            data,
            responseMessage,
            false,
        )

        HomeFragment.relaunchMainActivity(fragment)
    }
}
