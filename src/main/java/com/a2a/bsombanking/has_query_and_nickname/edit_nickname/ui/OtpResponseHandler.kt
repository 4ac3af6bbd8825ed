/*
 * Finishes a nickname edit after OTP verification by wrapping the OTP answer in an
 * ApiResult.Success. It copies the trimmed amountInput text into the fragment's navArgs.account
 * and shows a success dialog whose OK button navigates back. It reads the fragment's binding, so
 * it must run while the view exists.
 */
package com.a2a.bsombanking.has_query_and_nickname.edit_nickname.ui

import androidx.navigation.fragment.findNavController
import com.a2a.bsombanking.R
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson

/**
 * Passed to handleOtp: runs with the verified answer once the OTP step succeeds.
 */
class OtpResponseHandler(private val fragment: EditNicknameFragment): (OtpResponse) -> Unit {
    override fun invoke(otpResponse: OtpResponse) {
        // The dialog text comes from successMessage, which is the OTP response's responseMessage.
        val successBody = ApiResult.Success(
            code = 28,
            value = Gson().fromJson(otpResponse.jsonBody, Unit.javaClass),
            successMessage = otpResponse.responseMessage,
            isOtpNeeded = false
        )
        fragment.navArgs.account.nickname = fragment.binding.amountInput.editText.getTrimmedText()
        fragment.showSuccessDialog(
            message = successBody.successMessage,
            confirm = fragment.getString(R.string.ok_menu),
            listener = {
                fragment.findNavController()?.navigateUp()
            }
        )
    }
}
