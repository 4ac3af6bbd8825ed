/*
 * Handles a successful OTP response for the email update screen. It parses the response body into
 * ProfileData with Gson and wraps it with the server message. It then saves the fragment's edited
 * profile copy to the session and shows a success dialog.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.updateemail.ui

import com.a2a.bsombanking.tabs.menu.profilesettings.changepassword.ui.ClickHandler
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import profile.ProfileData
import app.session.SessionStore

class OtpResponseHandler(val fragment: UpdateEmailFragment) : (OtpResponse) -> Unit {
    override fun invoke(otpResponse: OtpResponse) {
        val baseResponse: ProfileData = Gson().fromJson(otpResponse.jsonBody, ProfileData::class.java)
        val data = ApiResult.Success(
            value = baseResponse,
            successMessage = otpResponse.responseMessage
        )
        // The fragment's lateinit custProfileCopy must already be set here, or reading it throws.
        SessionStore.setCustProfile(fragment.custProfileCopy)
        // The dialog text is the server's response message, and its button is handled by
        // ClickHandler with the code 1.
        fragment.showSuccessDialog(
            data.successMessage,
            fragment.getString(2132018121),
            listener = ClickHandler(fragment, 1)
        )
    }
}
