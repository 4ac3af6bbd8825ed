/*
 * Finishes a reload that needed OTP once the OTP response comes back. Its JSON body is parsed with
 * Gson into NoResponse and wrapped in ApiResult.Success. The resulting success message is shown
 * through ReloadCardFragment's reload-success screen.
 */
package com.a2a.bsombanking.card.prepaid

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.google.gson.Gson

import listeners.OnInvokeListener

class OtpSubmitHandler(val fragment: ReloadCardFragment, msg: String) : OnInvokeListener<Unit> {

    override fun invoke(result: Any?) {

        val res = ApiResult.Success<NoResponse>(
            28,
            Gson()
                .fromJson(
                    (result as OtpResponse).jsonBody,
                    NoResponse::class.java
                ),
            result.responseMessage,
            false
        )

        ReloadCardFragment.showReloadSuccess(fragment, res.successMessage)
        return Unit
    }
}
