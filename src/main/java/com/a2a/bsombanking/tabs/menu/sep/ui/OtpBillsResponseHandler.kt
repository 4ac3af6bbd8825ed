/*
 * Finishes the OTP step for a bill inquiry: parses the JSON body as a bill payment summary, stamps
 * each bill with the biller field's trimmed text as nickname and a fragment-built description,
 * then navigates to the inquiry screen.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui

import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.navigate
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import app.form.BillPaymentSummary

class OtpBillsResponseHandler(
    private val fragment: OneTimePaymentFragment
) : (OtpResponse) -> Unit {

    override fun invoke(otpResponse: OtpResponse) {
        val data = ApiResult.Success(
            value = Gson().fromJson(
                otpResponse.jsonBody,
                BillPaymentSummary::class.java
            ),
            successMessage = otpResponse.responseMessage,
            isOtpNeeded = false
        ).value
        val list = data?.bills
        // If the summary or its bill list is null, navigation still happens with null bills.
        val bills = if (list != null) {
            for (bill in list) {
                // Every bill gets the same nickname, read once per bill from the biller field.
                bill.nickname = fragment.binding.billerInput.autoComplete.getTrimmedText()
                bill.description = fragment.buildBillDescription(bill)
            }
            list.toTypedArray()
        } else {
            null
        }
        fragment.navigate(BillPaymentInquireActionArgs(bills))
    }
}
