/*
 * Runs after a beneficiary update returns its OTP response. The JSON body is parsed into
 * NoResponse and wrapped with the response message in ApiResult.Success. Its successMessage is
 * shown in a success dialog with a string-resource title, and clicks go to
 * NavigateUpClickListener.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.google.gson.Gson

class OnBeneficiaryUpdatedListener(
    private val fragment: EditBeneficiaryWithinBankFragment
) : (OtpResponse) -> Unit {

    override fun invoke(otpResponse: OtpResponse) {
        val result = ApiResult.Success(
            Gson().fromJson(
                otpResponse.jsonBody,
                NoResponse::class.java
            ),
            otpResponse.responseMessage
        )
        val title = fragment.getString(2132018121)

        fragment.showSuccessDialog(
            result.successMessage,
            title,
            listener = NavigateUpClickListener(fragment)
        )
    }
}
