/*
 * Wraps an OTP response in a success result, saves the fragment's current biometricEnabled value
 * to preferences, and shows the response message in a success dialog.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.biometricauth.ui

import com.a2a.bsombanking.R
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson

class OtpResponseHandler(private val fragment: BiometricAuthFragment) : (OtpResponse) -> Unit{
    override fun invoke(otpResponse: OtpResponse) {
        val result= ApiResult.Success(
            value = Gson().fromJson(
                otpResponse.jsonBody,
                Unit::class.java
            ),
            successMessage = otpResponse.responseMessage
        )
        fragment.run {
            // The value saved is the one the fragment set when the switch was confirmed or turned
            // off, not a value taken from the response.
            pref.setBiometricLoginEnabled(biometricEnabled)
            showSuccessDialog(result.successMessage, getString(R.string.yes_logout))
        }
    }

}
