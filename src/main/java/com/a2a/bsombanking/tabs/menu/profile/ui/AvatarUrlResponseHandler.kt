/*
 * Handles an image upload response by parsing its JSON body as UploadImageResponse, storing the
 * returned image in the view model's email field, and then starting a profile update.
 */
package com.a2a.bsombanking.tabs.menu.profile.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.fileRepository.UploadImageResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson

class AvatarUrlResponseHandler(private val fragment: ProfileFragment)
    : (OtpResponse) -> Unit {

    override fun invoke(otpResponse: OtpResponse) {
        val data = Gson().fromJson(
            otpResponse.jsonBody,
            UploadImageResponse::class.java
        )
        val result = ApiResult.Success(data, otpResponse.responseMessage)
        // The image goes into email because loadAvatar and ProfileUpdateResponseHandler both read
        // the avatar from that value.
        fragment.viewModel.email.value = result.value.image
        fragment.viewModel.updateProfile()
    }
}
