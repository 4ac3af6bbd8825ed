/*
 * Parses the JSON body of an OTP response into a bill payment summary and hands its bills list to
 * the fragment's bindBills.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.billPayment.model.Bill
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import app.form.BillPaymentSummary

class BillListCallback(val fragment: SepFragment) : (OtpResponse) -> Unit {

    override fun invoke(otpResponse: OtpResponse) {
        fragment.bindBills(parseBills(otpResponse))
    }

    private fun parseBills(response: OtpResponse): List<Bill> {
        val result = ApiResult.Success(
            Gson().fromJson(response.jsonBody, BillPaymentSummary::class.java),
            response.responseMessage
        )
        // The list is returned as parsed, with no conversion to an array.
        return result.value.bills
    }

}
