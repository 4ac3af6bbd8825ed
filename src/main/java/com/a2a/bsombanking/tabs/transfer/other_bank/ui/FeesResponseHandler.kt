/*
 * Parses the fee-calculation payload from an OTP response and navigates to the confirmation screen
 * with the payload's result and the beneficiary given at construction.
 */
package com.a2a.bsombanking.tabs.transfer.other_bank.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary
import transfer.CalculateFeesResponse

class FeesResponseHandler(
    private val fragment: TransferToOtherBankFragment,
    private val beneficiary: Beneficiary
) :
    Function1<OtpResponse, Unit> {
    override fun invoke(otpResponse: OtpResponse) {
        // The parsed payload is wrapped in a successful ApiResult and read back unchanged. Only
        // its result field is kept for the confirmation step.
        val result = ApiResult.Success(
            28,
            Gson().fromJson(
                otpResponse.jsonBody,
                CalculateFeesResponse::class.java
            ),
            otpResponse.responseMessage,
            false
        ).value.result

        TransferToOtherBankFragment.navToConfirmation(
            this.fragment, result, this.beneficiary
        )
    }
}
