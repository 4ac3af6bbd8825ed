/*
 * Sends one biometric-change request through a SafeApiHelper and reports progress as ApiResult
 * values on the producer's channel. A normal round trip emits Loading(true), then Loading(false),
 * then the result. An exception instead emits the generic "exception" loading result and then a
 * typed error. Along the way SessionStore is written to: the token is cleared for "Logout", OTP
 * details are kept when the server asks for an OTP, and a new session token from the reply
 * replaces the stored one.
 */
package com.a2a.datasource.tabs.menu.settings.biometric.repository

import app.session.SessionStore
import json.JsonUtils
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import result.ResultFactory
import com.a2a.datasource.network.request.A2ARequest
import com.a2a.datasource.network.request.BaseRequestModel
import com.a2a.datasource.network.response.BaseResponse
import com.a2a.datasource.network.response.ErrorMsg
import com.a2a.datasource.network.safeApi.ErrorCode
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.google.gson.Gson
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

 suspend fun ProducerScope<ApiResult<Unit>>.changeBiometricCall(
    requestBody: Any,
    serviceId: String,
    thisCall: SafeApiHelper
) {
    try {
        // This is sent before any work. If a later step throws, the Loading(false) below is never
        // sent, and the catch block emits its own loading result instead.
        send(ApiResult.Loading(true))

        val a2aRequest = A2ARequest(requestBody, serviceId)
        val request = BaseRequestModel(a2ARequest = a2aRequest)

        // Only the exact id "Logout" clears the stored token. It happens before the post, so the
        // token stays empty even if the call then fails.
        if (serviceId == "Logout"){
            SessionStore.setSessionToken("")
        }
        val response = thisCall.remoteDataSource.post(request)

        // Serializing and re-parsing turns whatever post returns into a BaseResponse, so its
        // errorMsg and a2AResponse fields can be read. A reply Gson cannot map throws, and that
        // lands in the GENERIC branch of the catch block.
        val baseResponse =
            Gson().fromJson(
                Gson().toJson(response),
                BaseResponse::class.java
            )

        val a2AResponse = baseResponse.a2AResponse
        val bodyJson = Gson().toJson(baseResponse.a2AResponse.body)
        val errorMsg = baseResponse.errorMsg
        // On OTP_NEEDED, the service id, the reply body parsed as an OtpResponse and the request
        // body as JSON are saved in SessionStore. They stay there after this call returns.
        if (baseResponse.errorMsg.errorCode==ErrorCode.OTP_NEEDED.value){
            SessionStore.setOtpServiceId(serviceId)

            SessionStore.setOtpResponse(
                JsonUtils.fromJson(
                    bodyJson,
                    OtpResponse()
                )
            )
            SessionStore.setCachedRequestBody(Gson().toJson(requestBody))
        }
        // Uses eDesc when the device language is "en" and aDesc for any other language. Only the
        // Success branch uses it.
        val localizedMessage =
            if (Locale.getDefault().language == "en") errorMsg.eDesc else errorMsg.aDesc

          // A null or blank token in the reply leaves the stored token as it was.
          a2AResponse.header.sessionToken?.let {
            if (it.isNotBlank()) SessionStore.setSessionToken(it)
        }

        // Four codes count as non-errors: SUCCESS, both CREATE_PASSWORD codes and OTP_NEEDED. For
        // example, CREATE_PASSWORD_EXPIRED yields a Success with isOtpNeeded false, and any other
        // code goes to buildResult.
        val result = if (
            errorMsg.errorCode != ErrorCode.SUCCESS.value &&
            errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value &&
            errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_EXPIRED.value &&
            errorMsg.errorCode != ErrorCode.OTP_NEEDED.value
        ) {
            SafeApiHelper.buildResult(
                errorMsg,
                requestBody,
                serviceId,
                a2AResponse,
                SafeApiHelper.parseBody(response, Unit::class.java)
            )
        } else {
            ApiResult.Success(
                code = 20,
                value = SafeApiHelper.parseBody(response, Unit::class.java),
                successMessage = localizedMessage,
                isOtpNeeded = errorMsg.errorCode ==  ErrorCode.OTP_NEEDED.value
            )
        }

        send(ApiResult.Loading(false))
        send(result)
    } catch (e: Exception) {
        // Every exception first emits this generic "exception" result. The typed error below
        // follows it.
        send(ResultFactory.loading("exception", e.message ?: "", false))

        // SocketTimeoutException is a subclass of IOException, so its branch must come before the
        // IOException one. Otherwise timeouts would be reported as NO_INTERNET. Exceptions not
        // listed here emit a GENERIC error.
        when (e) {
            is HttpException ->
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(ErrorCode.GENERIC.value)
                    )
                )

            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException ->
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(ErrorCode.GENERIC.value)
                    )
                )

            is SocketTimeoutException ->
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(ErrorCode.SESSION_TIME_OUT.value)
                    )
                )

            is IOException ->
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(ErrorCode.NO_INTERNET.value)
                    )
                )

            else ->
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(ErrorCode.GENERIC.value)
                    )
                )
        }
    }
}
