/*
 * Parses the OTP response body as an empty result and then shows redo success on the trash screen.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.google.gson.Gson

/** Maps OTP response to redo success. */
class TrashReloadCallback(
    val fragment: TrashFragment
) : (OtpResponse) -> Unit {
    override fun invoke(response: OtpResponse) {
        // The parsed body and response message are wrapped in a Success result.
        val result = ApiResult.Success(Gson().fromJson(response.jsonBody, NoResponse::class.java), response.responseMessage)
        fragment.showRedoSuccess()
    }
}
