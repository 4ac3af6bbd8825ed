/*
 * Finishes the ATM card request after the OTP step. The OTP response body is parsed as an empty
 * result, and its message is shown in the success dialog. That dialog's listener navigates up from
 * the fragment.
 */
package com.a2a.bsombanking.tabs.request.requestatmcard.ui

import com.a2a.bsombanking.R
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.google.gson.Gson

class OtpSuccessHandler(
    private val fragment: RequestAtmCardFragment
) : (OtpResponse) -> Unit {

    override fun invoke(otpResponse: OtpResponse) {

            val data: NoResponse = Gson().fromJson(otpResponse.jsonBody, NoResponse::class.java)
            val response = ApiResult.Success(data, otpResponse.responseMessage)
            fragment.showSuccessDialog(response.successMessage,
                fragment.getString(R.string.sha_atm_card_success_message),
                listener = RequestAtmCardNavigateUpListener(fragment))
    }
}
