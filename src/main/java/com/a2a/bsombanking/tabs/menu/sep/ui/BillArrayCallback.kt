/*
 * Parses the JSON body of an OTP response into a bill payment summary, then navigates the given
 * fragment to the bill payment inquiry screen, passing the bills as an array.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui

import com.a2a.core.extenstion.navigate
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import app.form.BillPaymentSummary

class BillArrayCallback(val fragment: SepFragment) : (OtpResponse) -> Unit {

    override fun invoke(otpResponse: OtpResponse) {
        val response = ApiResult.Success(
            Gson().fromJson(otpResponse.jsonBody, BillPaymentSummary::class.java),
            otpResponse.responseMessage
        )
        // If the parsed summary or its bills list is null, a null array is passed on.
        val bills = response.value
             ?.bills?.toTypedArray()
        val action = BillPaymentInquireActionArgs(bills)
        fragment.navigate(action)
    }
}
