/*
 * Sends one request under a service id through the helper's remote data source and reports
 * progress and outcome as ApiResult values on a producer channel, with the reply body typed as
 * Any. The request is wrapped in A2ARequest and BaseRequestModel. The reply is re-read as a
 * BaseResponse, and its error code decides between a Success and a result built by
 * SafeApiHelper.buildResult. Along the way SessionStore is updated: the token is cleared for
 * Logout, OTP state is stored when OTP is needed, and any non-blank token in the reply header is
 * saved.
 */
package com.a2a.datasource.authentication.otp.repository

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.request.A2ARequest
import com.a2a.datasource.network.request.BaseRequestModel
import com.a2a.datasource.network.response.BaseResponse
import com.a2a.datasource.network.response.ErrorMsg
import com.a2a.datasource.network.safeApi.ErrorCode
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.google.gson.Gson
import app.session.SessionStore
import json.JsonUtils
import result.ResultFactory
import kotlinx.coroutines.channels.ProducerScope
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import retrofit2.HttpException

/**
 * Emits Loading(true), then Loading(false) and one result. On failure it sends an "exception"
 * loading entry, then an error result, GENERIC outside the four matched exception types.
 */
internal suspend fun sendCashedRequestCall(
    requestBody: Any?,
    serviceId: String,
    thisCall: SafeApiHelper,
    producer: ProducerScope<ApiResult<Any?>>
) {
    try {

        producer.send(ApiResult.Loading(true))
        val request = A2ARequest(
            body = requestBody,
            srvID = serviceId
        )
        val baseRequestModel = BaseRequestModel(a2ARequest = request)
        // The stored token is emptied before the call, so after a Logout it stays empty unless the
        // reply header carries a non-blank token.
        if (serviceId == "Logout") SessionStore.setSessionToken("")
        val response = thisCall.remoteDataSource.send(baseRequestModel)
        // Serialising the reply back to JSON and parsing it as BaseResponse gives typed access to
        // errorMsg and a2AResponse, whatever type send returns.
        val baseResponse = Gson().fromJson(Gson().toJson(response), BaseResponse::class.java)
        val errorMsg = baseResponse.errorMsg
        val a2AResponse = baseResponse.a2AResponse
        // The body is turned back into a JSON string so that JsonUtils can read it as an
        // OtpResponse in the OTP branch below.
        val body = Gson().toJson(a2AResponse.body)
        // OTP needed: keep the service id, the OTP details and the request body for a later resend
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(JsonUtils.fromJson(body, OtpResponse()) as OtpResponse)
            SessionStore.setCachedRequestBody(Gson().toJson(requestBody) as String)
        }

        // Any default language other than "en", for example French, selects aDesc.
        val errMsg = if (Locale.getDefault().language == "en") errorMsg.eDesc else errorMsg.aDesc
        val astToken = a2AResponse.header.sessionToken
        // A null or blank token leaves the stored one as it was.
        if (astToken?.isNotBlank() == true) {
            SessionStore.setSessionToken(astToken)
        }

        // Four codes count as success: SUCCESS, the two create-password codes and OTP_NEEDED. For
        // example, OTP_NEEDED yields a Success with isOtpNeeded true and errMsg as its message.
        // Every other code goes to buildResult with the request body, service id and response.
        val resultMap = if (errorMsg.errorCode != ErrorCode.SUCCESS.value &&
            errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value &&
            errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_EXPIRED.value &&
            errorMsg.errorCode != ErrorCode.OTP_NEEDED.value
        ) {
            SafeApiHelper.buildResult(
                errorMsg = errorMsg,
                requestBody = requestBody,
                serviceId = serviceId,
                a2aResponse = a2AResponse,
                data = SafeApiHelper.parseBody(response, Any::class.java)
            )
        } else ApiResult.Success(
            value = SafeApiHelper.parseBody(response, Any::class.java),
            successMessage = errMsg,
            isOtpNeeded = errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
        )

        // Loading(false) goes out just before the result, so collectors see loading end first.
        producer.send(ApiResult.Loading(false))
        producer.send(resultMap)

    } catch (e: Exception) {

        // Exception handling
        producer.send(ResultFactory.loading(key = "exception", msg = e.message ?: "", false))
        // SocketTimeoutException must stay above IOException, which it extends, or timeouts would
        // report NO_INTERNET. Other exception types send a GENERIC error result.
        when (e) {
            is HttpException -> producer.send(
                thisCall.errorResult(
                    ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                )
            )

            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> producer.send(
                thisCall.errorResult(
                    ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                )
            )

            is SocketTimeoutException -> producer.send(
                thisCall.errorResult(
                    ErrorMsg(errorCode = ErrorCode.SESSION_TIME_OUT.value)
                )
            )

            is IOException -> producer.send(
                thisCall.errorResult(
                    ErrorMsg(errorCode = ErrorCode.NO_INTERNET.value)
                )
            )

            else -> producer.send(
                thisCall.errorResult(
                    ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                )
            )
        }

    }
}
