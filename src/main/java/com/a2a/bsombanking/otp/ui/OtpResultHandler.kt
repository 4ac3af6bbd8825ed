/*
 * Hands an OTP answer back to the previous screen: the JSON body is parsed, wrapped as a success
 * result, re-serialized into a bundle posted under "OtpFragment", and then the OTP screen is
 * popped.
 */
package com.a2a.bsombanking.otp.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson

class OtpResultHandler(private val fragment: OtpFragment) : (OtpResponse) -> Unit {
    override fun invoke(otpResponse: OtpResponse) {
        val body = Gson().fromJson(otpResponse.jsonBody, Any::class.java)
        var action = ApiResult.Success(28, body, otpResponse.responseMessage, false)

        var b = bundleOf(
            "ACTION" to 0,
            "RESPONSE" to OtpResponse(jsonBody = Gson().toJson(action.value), responseMessage = action.successMessage)
        )

        // The result is set before navigateUp so that it is already posted when the earlier screen
        // resumes.
        fragment.setFragmentResult("OtpFragment", b)
        fragment.findNavController().navigateUp()
    }

}
