/*
 * Turns an OtpResponse into a success result for the user-name change. It parses the JSON body
 * into an ApiResult.Success, saves the fragment's third input as the user id, then shows a success
 * dialog whose listener is ChangeUsernameNavigationListener.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse

import com.google.gson.Gson

class OtpResponseHandler(private val fragment: ChangeUsernameFragment) : (OtpResponse) -> Unit {

    override fun invoke(otpResponse: OtpResponse) {
        // Only successMessage of this result is used below.
        val apiResult = ApiResult.Success(
            Gson().fromJson(
                otpResponse.jsonBody,
                NoResponse::class.java
            ),
            otpResponse.responseMessage,
            false
        )
        // Reads the fragment's view binding, so it needs the fragment's view to still exist when
        // this runs.
        fragment.prefs.setUserId(fragment.binding.thirdInput.editText.text.toString())
        fragment.showSuccessDialog(
            apiResult.successMessage,
            fragment.getString(2132018121),
            listener = ChangeUsernameNavigationListener(fragment)
        )
    }
}
