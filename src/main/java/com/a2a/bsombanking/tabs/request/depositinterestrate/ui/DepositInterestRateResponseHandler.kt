/*
 * Completes a deposit interest rate request after the OTP step by turning the OTP answer into a
 * success result and showing the fragment's success dialog.
 */
package com.a2a.bsombanking.tabs.request.depositinterestrate.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.google.gson.Gson

class DepositInterestRateResponseHandler(private val fragment: DepositInterestRateFragment) : (OtpResponse) -> Unit {

    /**
     * Invoked when a result is received.
     * @param otpResponse The result that is received.
     */
    override fun invoke(otpResponse: OtpResponse) {
        // The parsed body is not read further; only responseMessage reaches the dialog.
        val data = Gson().fromJson(otpResponse.jsonBody, NoResponse::class.java)
        val apiResult = ApiResult.Success(value = data, successMessage = otpResponse.responseMessage)
        fragment.showSuccessDialog(apiResult.successMessage, listener = DepositInterestRateNavigateUpListener(fragment))
    }
}
