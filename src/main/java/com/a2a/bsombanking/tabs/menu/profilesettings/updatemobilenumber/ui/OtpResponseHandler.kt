/*
 * Finishes the mobile-number update once its OTP step succeeds. It parses the OTP response body
 * into ProfileData and wraps it with the server message. It then saves the fragment's prepared
 * profile copy to the session and shows a success dialog whose action pops the fragment back
 * stack.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.updatemobilenumber.ui

import com.a2a.bsombanking.R
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.google.gson.Gson
import profile.ProfileData
import app.session.SessionStore

class OtpResponseHandler(private val fragment: UpdateMobileNumberFragment) : (OtpResponse) -> Unit {
    override fun invoke(otpResponse: OtpResponse) {
        val gson = Gson()
        val updateProfile = gson.fromJson(
            otpResponse.jsonBody,
            ProfileData::class.java
        )
        val response = ApiResult.Success(value = updateProfile, otpResponse.responseMessage)
        // custProfileCopy is lateinit on the fragment, so it must be assigned before this handler
        // runs or the read throws.
        SessionStore.setCustProfile(fragment.custProfileCopy)
        fragment.showSuccessDialog(
            response.successMessage,
            fragment.getString(R.string.submitToast)
        ) { fragment.requireActivity().supportFragmentManager.popBackStack() }
    }
}
