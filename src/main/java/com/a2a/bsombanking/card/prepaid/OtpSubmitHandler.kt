package com.a2a.bsombanking.card.prepaid

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.google.gson.h_2

import callback.OnInvokeListener

/**
 * result must be an OtpResponse; its jsonBody is parsed as NoResponse and the wrapped success
 * message goes to showReloadSuccess.
 */
class OtpSubmitHandler(val fragment: ReloadCardFragment, msg: String) : OnInvokeListener {

    override fun invoke(result: Any?): Any? {

        val res = ApiResult.Success<NoResponse>(
            28,
            h_2()
                .b(
                    NoResponse::class.java,
                    (result as OtpResponse).jsonBody
                ),
            result.responseMessage,
            false
        )

        fragment.showReloadSuccess(res.successMessage)
        return Unit
    }
}
