/*
 * Handles the OTP response for loading beneficiaries: it parses the JSON body as a
 * BeneficiariesResponse and hands its list to the fragment's showBeneficiaries, the same display
 * path the fragment's own observer uses.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.BeneficiariesResponse
import com.google.gson.Gson

class BeneficiaryListOtpHandler(
    val fragment: ManageBeneficiaryWithinBankFragment
) : (OtpResponse) -> Unit {

    override fun invoke(otpResponse: OtpResponse) {
        val response = ApiResult.Success(
            Gson().fromJson(otpResponse.jsonBody, BeneficiariesResponse::class.java),
            otpResponse.responseMessage
        )
        val beneficiaries = response.value.beneficiaries
        fragment.showBeneficiaries(beneficiaries)
    }

}
