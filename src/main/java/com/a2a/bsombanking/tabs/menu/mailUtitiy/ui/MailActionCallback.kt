package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.google.gson.Gson

/** Maps the OTP response to a successful mail action and reloads the mails. */
class MailActionCallback(
    val fragment: MailUtilityFragment
) : (OtpResponse) -> Unit {
    override fun invoke(response: OtpResponse) {
        val result = ApiResult.Success(Gson().fromJson(response.jsonBody, NoResponse::class.java), response.responseMessage)
        // After the action, the whole mail list is fetched again instead of being edited locally.
        fragment.viewModel.getMails()
    }
}
