/*
 * Handles a beneficiaries response that arrived after OTP. Gson reads the JSON body into a
 * BeneficiariesResponse, which is wrapped in ApiResult.Success and unwrapped again. Its
 * beneficiary list is then handed to the fragment's bindAccounts, the same method the non-OTP
 * success path calls.
 */
package com.a2a.bsombanking.tabs.transfer.customers.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.BeneficiariesResponse
import listeners.OnInvokeListener

internal class BeneficiariesResponseParser(
    private val fragment: TransferToAnotherCustomersFragment
) : OnInvokeListener<Any?> {
    override operator fun invoke(v: Any?): Any? {
        // A non-OtpResponse argument throws a ClassCastException on this cast.
        val otpResponse = v as OtpResponse
        val response = ApiResult.Success(
            28,
            Gson().fromJson(otpResponse.jsonBody, BeneficiariesResponse::class.java),
            otpResponse.responseMessage,
            false
        ).value as BeneficiariesResponse
        fragment.bindAccounts(response.beneficiaries)
        return Unit
    }
}
