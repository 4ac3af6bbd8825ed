package com.a2a.bsombanking.otp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.otp.repository.SecondAuthenticationRepository
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import app.session.SessionStore
import app.ui.SingleLiveEvent
import app.util.AppHelper
import com.a2a.datasource.authentication.otp.model.OtpModel

class OtpViewModel(private val authRepository: SecondAuthenticationRepository) : BaseViewModel() {

    val utrInput = MutableLiveData("")


    val pinInput = MutableLiveData("")


    val otpLength: Int?

    val result = SingleLiveEvent<ApiResult<Any?>>(null)

    /** The OTP details of the answer that asked for a code. */
    val otp = SessionStore.getOtpResponse()?.otp

    /** The srvID of the saved request, null when there is none. */
    val apiName: String? get() = SessionStore.getOtpServiceId().ifEmpty { null }

    init {
        val otp = SessionStore.getOtpResponse()?.otp
        otpLength = otp?.timer
        otp?.length
    }

    /**
     * Reloads the stored session request and sends it again; every value the flow emits is passed
     * on to result.
     */
    fun resendCode() {
        AppHelper.getViewModelCoroutineScope(this).launch {
            val request = Gson().fromJson(
                SessionStore.getCachedRequestBody().toString(),
                JsonObject::class.java
            )
            authRepository.sendCodeRequest(
                request, SessionStore.getOtpServiceId()
            ).collect(result::setValue)
        }
    }


    /** This is a function that send the Request.*/
    fun sendCashedRequest() {
        AppHelper.getViewModelCoroutineScope(this).launch {
            // A null value here becomes the text "null", not an empty string.
            val utr = utrInput.value.toString()
            val pin = pinInput.value.toString()
            // The request is parsed from the session JSON on each call, so the authenticate node
            // is added to a new copy and the stored session is not changed.
            val request = Gson().fromJson(
                SessionStore.getCachedRequestBody().toString(),
                JsonObject::class.java
            )
            val authNode = JsonObject()
            authNode.addProperty("utr", utr)
            authNode.addProperty("pin", pin)
            // The password is set to JSON null instead of being left out.
            authNode.add("password", JsonNull.INSTANCE)
            request.add("authenticate", authNode)
            authRepository.sendCashedRequest(
                request, SessionStore.getOtpServiceId()
            ).collect(result::setValue)
        }
    }

    /** Sends the saved request again with the entered code as its utr and pin. */
    fun verifyOtp(code: String) {
        utrInput.value = code
        pinInput.value = code
        sendCashedRequest()
    }

    /** Asks for a new code: the saved request goes again without one. */
    fun fetchGenerateOtp(otp: OtpModel?) {
        resendCode()
    }
}
