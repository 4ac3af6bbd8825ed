/*
 * Handles a successful profile update response. It parses the JSON body as ProfileData, writes the
 * current avatar value into the session's customer profile, reloads the avatar, and shows a
 * success dialog.
 */
package com.a2a.bsombanking.tabs.menu.profile.ui

import app.session.SessionStore
import com.a2a.bsombanking.R
import com.a2a.datasource.authentication.login.model.CustProfile
import com.a2a.datasource.authentication.otp.model.OtpResponse
import profile.ProfileData
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson

internal class ProfileUpdateResponseHandler(
    private val fragment: ProfileFragment
) : (OtpResponse) -> Unit {
    override fun invoke(otpResponse: OtpResponse) {
        val data = Gson().fromJson(otpResponse.jsonBody, ProfileData::class.java)
        val result = ApiResult.Success(data, otpResponse.responseMessage)
        // If email is null, the Elvis operator keeps the stored image. Any non-null value replaces
        // it, including the empty one that ClearImageHandler writes.
        val currentCustomer: CustProfile = SessionStore.getCustProfile()
        // The session profile's image is set to the same view model value that loadAvatar displays
        // next, keeping both in step.
        SessionStore.setCustProfile(currentCustomer.copy(image = fragment.viewModel.email.value ?: currentCustomer.image))
        fragment.loadAvatar()
        // The dialog's action lambda is empty, so confirming it only closes the dialog.
        fragment.showSuccessDialog(
            result.successMessage,
            fragment.getString(R.string.ok)
        ) { }
    }
}
