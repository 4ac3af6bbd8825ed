/*
 * Finishes a profile update after the OTP step. It parses the response body into ProfileData,
 * saves the form's mobile number and email into the session profile, and shows the success dialog
 * with the response message.
 */
package com.a2a.bsombanking.tabs.menu.profile.editprofile.ui

import com.a2a.core.extenstion.getTrimmedText
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import profile.ProfileData
import app.session.SessionStore

class OtpResponseCallback(private val fragment: EditProfileFragment) :
    Function1<OtpResponse, Unit> {

    override fun invoke(otpResponse: OtpResponse) {
        // The wrapped result is read here only for its successMessage.
        val result = ApiResult.Success(
            28, Gson().fromJson(
                otpResponse.jsonBody, ProfileData::class.java
            ) as Any?, otpResponse.responseMessage, false
        )
        SessionStore.setCustProfile(SessionStore.getCustProfile().copy(
            mobileNumber = fragment.binding.firstInput.editText.getTrimmedText(),
            eMail = fragment.binding.fourthInput.editText.getTrimmedText()
        ))
        fragment.showSuccessDialog(result.successMessage) {}
    }
}
