/*
 * After the OTP step for the billers request, parses the OTP response's JSON body as the billers
 * payload and loads its categories into the category picker, with the same
 * ActionCallback(fragment, 25) as the non-OTP path.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import app.dispatch2.ActionCallback
import form.BillCategoryResponse as BillersPayload

class OtpBillerHandler(
    private val fragment: OneTimePaymentFragment
) : (OtpResponse) -> Unit {

    override fun invoke(otpResponse: OtpResponse) {
        // The Success wrapper is only read back for its value, so the response message is not
        // stored on the fragment here.
        val data = ApiResult.Success(
            value = Gson().fromJson(
                otpResponse.jsonBody,
                BillersPayload::class.java
            ),
            successMessage = otpResponse.responseMessage,
            isOtpNeeded = false
        ).value?.categories
        // A null body or category list leaves the picker unchanged.
        if (data != null) {
            fragment.binding.categoryInput.setItems(
                data,
                true,
                ActionCallback(fragment, 25)
            )
        }
    }
}
