/*
 * Shows the success dialog after the add-bill request: the OtpResponse body is parsed as
 * NoResponse and wrapped in ApiResult.Success, and the dialog shows that result's success message,
 * which is the response message.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui

import com.a2a.bsombanking.R
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.google.gson.Gson

class OtpSuccessCallback(
    private val fragment: AddBillFragment
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val payload = p0 as OtpResponse
        val responseMessage = ApiResult.Success(
            value = Gson().fromJson(
                payload.jsonBody,
                NoResponse::class.java
            ), successMessage = payload.responseMessage
        ).successMessage
        val getString = fragment.getString(R.string.ok)
        // Confirming the dialog goes to NavigateUpClickListener.
        fragment.showSuccessDialog(responseMessage, getString, listener = NavigateUpClickListener(fragment))
    }
}
