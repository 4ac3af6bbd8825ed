/*
 * Runs after a beneficiary delete returns its OTP response. It parses the JSON body into
 * NoResponse, wraps it with the response message in ApiResult.Success, then navigates up from the
 * edit screen.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary

import androidx.navigation.fragment.findNavController
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.google.gson.Gson

class OnBeneficiaryDeletedListener(
    private val fragment: EditBeneficiaryWithinBankFragment
) : (OtpResponse) -> Unit {

    override fun invoke(otpResponse: OtpResponse) {
        ApiResult.Success(
            Gson().fromJson(
                otpResponse.jsonBody,
                NoResponse::class.java
            ),
            otpResponse.responseMessage
        )

        fragment.findNavController().navigateUp()
    }
}
