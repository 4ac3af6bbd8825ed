/*
 * Finishes the OTP step for a category's biller list: parses the JSON body as an items payload and
 * fills the biller picker, whose selections go to OneTimePaymentCallback with kind 1.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import app.form.ItemsPayload

class OtpCategoryHandler(
    private val fragment: OneTimePaymentFragment
) : (OtpResponse) -> Unit {

    override fun invoke(otpResponse: OtpResponse) {
        val data = ApiResult.Success(
            value = Gson().fromJson(
                otpResponse.jsonBody,
                ItemsPayload::class.java
            ),
            successMessage = otpResponse.responseMessage,
            isOtpNeeded = false
        ).value?.items
        // A null payload or item list leaves the biller picker as it was.
        if (data != null) {
            fragment.binding.billerInput.setItems(
                data, true,
                OneTimePaymentCallback(fragment, 1)
            )
        }
    }
}
