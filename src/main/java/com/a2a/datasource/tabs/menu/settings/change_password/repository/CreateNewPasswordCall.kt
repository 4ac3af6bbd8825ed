/*
 * Posts a create-new-password request through a SafeApiHelper and streams the outcome as
 * ApiResult<NoResponse> on the producer's channel. The reply is re-read as a BaseResponse, and its
 * error code decides between a Success and a result built by SafeApiHelper.buildResult.
 * SessionStore is updated on the way for logout, OTP-required replies and fresh session tokens.
 * Loading(false) and the result are sent only when nothing throws. Otherwise the catch block emits
 * an "exception" loading result followed by a mapped error.
 */
package com.a2a.datasource.tabs.menu.settings.change_password.repository

import app.session.SessionStore
import json.JsonUtils
import result.ResultFactory
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.request.A2ARequest
import com.a2a.datasource.network.request.BaseRequestModel
import com.a2a.datasource.network.response.BaseResponse
import com.a2a.datasource.network.response.ErrorMsg
import com.a2a.datasource.network.safeApi.ErrorCode
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.google.gson.Gson
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

suspend fun ProducerScope<ApiResult<NoResponse>>.createNewPasswordCall(
    requestBody: Any,
    serviceId: String,
    thisCall: SafeApiHelper
) {
    try {
        send(ApiResult.Loading(true))

        val a2aRequest = A2ARequest(requestBody, serviceId)
        val request = BaseRequestModel(a2ARequest = a2aRequest)

        // The token is emptied before the post, so a logout request is sent without the old token
        // and nothing restores it if the call fails.
        if (serviceId == "Logout"){
            SessionStore.setSessionToken("")
        }
        val response = thisCall.remoteDataSource.post(request)

        // The JSON round trip maps the raw response onto BaseResponse. Any parsing failure here is
        // caught below and reported as GENERIC.
        val baseResponse =
            Gson().fromJson(
                Gson().toJson(response),
                BaseResponse::class.java
            )

        val a2AResponse = baseResponse.a2AResponse
        val bodyJson = Gson().toJson(baseResponse.a2AResponse.body)
        val errorMsg = baseResponse.errorMsg
        // When the server asks for an OTP, the service id, the body converted by JsonUtils into an
        // OtpResponse and the serialized request body are all kept in SessionStore.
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
        // A device language of "en" selects eDesc; every other language selects aDesc.
        val localizedMessage =
            if (Locale.getDefault().language == "en") errorMsg.eDesc else errorMsg.aDesc

        // The stored token is replaced only by a non-null, non-blank token from the reply header.
        a2AResponse.header.sessionToken?.let {
            if (it.isNotBlank()) SessionStore.setSessionToken(it)
        }

        // With OTP_NEEDED, the else branch returns a Success carrying the localized message and
        // isOtpNeeded true. With SUCCESS, it is the same Success with isOtpNeeded false.
        val result = if (
            errorMsg.errorCode != ErrorCode.SUCCESS.value &&
            errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value &&
            errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_EXPIRED.value &&
            errorMsg.errorCode != ErrorCode.OTP_NEEDED.value
        ) {
            // Besides the error and reply header, buildResult also receives the request body and
            // service id.
            SafeApiHelper.buildResult(
                errorMsg,
                requestBody,
                serviceId,
                a2AResponse,
                SafeApiHelper.parseBody(response, NoResponse::class.java)
            )
        } else {
            // Both branches parse the reply body as NoResponse with SafeApiHelper.parseBody.
            ApiResult.Success(
                code = 20,
                value = SafeApiHelper.parseBody(response, NoResponse::class.java),
                successMessage = localizedMessage,
                isOtpNeeded = errorMsg.errorCode ==  ErrorCode.OTP_NEEDED.value
            )
        }

        send(ApiResult.Loading(false))
        send(result)
    } catch (e: Exception) {
        // This is sent for every exception type before the mapped error. It carries the exception
        // message, or an empty string when there is none.
        send(ResultFactory.loading("exception", e.message ?: "", false))

        // SocketTimeoutException extends IOException, so this order keeps timeouts mapped to
        // SESSION_TIME_OUT rather than NO_INTERNET. Other exception types get the "exception"
        // result and a GENERIC error.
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
