/*
 * Sends one service request inside a channel-flow producer and turns the reply or any exception
 * into ApiResult values for the collector. On success it sends Loading(true), then Loading(false),
 * then the result. A failure sends a loading-ended value and then an error result. Along the way
 * it changes shared session state in SessionStore: it clears the token for "Logout", stores a new
 * token from the response header, and caches OTP data when the server asks for an OTP.
 */
package com.a2a.datasource.billPayment.repository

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
import json.JsonUtils
import kotlinx.coroutines.channels.ProducerScope
import result.ResultFactory as LoadingResults
import retrofit2.HttpException
import app.session.SessionStore
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * The catch below takes every Exception, which this suppression allows.
 */
@Suppress("TooGenericExceptionCaught")
suspend fun ProducerScope<ApiResult<NoResponse>>.paymentCall(
    requestBody: Any?, serviceId: String, thisCall: SafeApiHelper
) {
    // Collectors see loading start before the request is even built.
    send(ApiResult.Loading(true))
    try {
        // The caller's body is wrapped in the A2ARequest envelope tagged with the service id, then
        // in BaseRequestModel.
        val a2aBodyModel = A2ARequest(
            body = requestBody,
            srvID = serviceId
        )
        val baseRequestModel = BaseRequestModel(
            a2ARequest = a2aBodyModel
        )

        // Clear HeaderMessage in logout case
        if (serviceId == "Logout") {
            SessionStore.setSessionToken("")
        }
        val response = thisCall.remoteDataSource.request(baseRequestModel)
        // Serializing and re-parsing lets whatever type request returns be read as BaseResponse.
        val baseResponse = Gson().fromJson(Gson().toJson(response), BaseResponse::class.java)
        val errorMsg = baseResponse.errorMsg
        val a2aResponse = baseResponse.a2AResponse
        val data = a2aResponse.body
        // The body is turned back into JSON so it can be parsed into OtpResponse below.
        val body = Gson().toJson(data)
        // Only the language "en" picks eDesc; any other device language, for example "fr", gets
        // aDesc.
        val successMsg = if (Locale.getDefault().language == "en") errorMsg.eDesc else errorMsg.aDesc

        // In the OTP case, store the service id, the OTP response and the request json
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(JsonUtils.fromJson(body, OtpResponse()))
            val requestJson = Gson().toJson(requestBody)
            SessionStore.setCachedRequestBody(requestJson)
        }

        // save Header Message
        if (!a2aResponse.header.sessionToken.isNullOrBlank()) {
            // A blank or missing token leaves the stored one unchanged; the ?: "" only meets the
            // non-null parameter.
            SessionStore.setSessionToken(a2aResponse.header.sessionToken ?: "")
        }
        // Four codes count as success. OTP_NEEDED also gives a Success, with isOtpNeeded set, so
        // collectors must check that flag before treating the call as done.
        val apiResult = if ((errorMsg.errorCode == ErrorCode.SUCCESS.value) || errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value || errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_EXPIRED.value || errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            ApiResult.Success<NoResponse>(
                value = SafeApiHelper.parseBody(response, NoResponse::class.java),
                successMessage = successMsg,
                isOtpNeeded = errorMsg.errorCode == ErrorCode.OTP_NEEDED.value,
            )
        } else {
            // Every other code goes to buildResult together with the request and service id.
            SafeApiHelper.buildResult(
                errorMsg, requestBody, serviceId, a2aResponse,
                SafeApiHelper.parseBody(response, NoResponse::class.java)
            )
        }
        // Loading ends before the result, so a collector never sees the result while loading is
        // still shown.
        send(ApiResult.Loading(false))
        send(apiResult)
    } catch (throwable: Exception) {
        // The loading state is ended before any error result is sent. An exception outside the
        // four types below gets a GENERIC error result.
        send(LoadingResults.loading("exception", throwable.message ?: "", false))
        if (throwable is HttpException) {
            send(
                SafeApiHelper.errorResult(
                    thisCall, ErrorMsg(
                        errorCode = ErrorCode.GENERIC.value
                    )
                )
            )
        } else if (throwable is com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
            send(
                SafeApiHelper.errorResult(
                    thisCall, ErrorMsg(
                        errorCode = ErrorCode.GENERIC.value
                    )
                )
            )
        } else if (throwable is SocketTimeoutException) {
            // This check must stay above the IOException one, because SocketTimeoutException
            // extends IOException; in the reverse order timeouts would be reported as NO_INTERNET.
            send(
                SafeApiHelper.errorResult(
                    thisCall, ErrorMsg(
                        errorCode = ErrorCode.SESSION_TIME_OUT.value
                    )
                )
            )
        } else if (throwable is IOException) {
            // Any other I/O failure, such as a refused connection, is reported as NO_INTERNET.
            send(
                SafeApiHelper.errorResult(
                    thisCall, ErrorMsg(
                        errorCode = ErrorCode.NO_INTERNET.value
                    )
                )
            )
        } else {
            send(
                SafeApiHelper.errorResult(
                    thisCall, ErrorMsg(
                        errorCode = ErrorCode.GENERIC.value
                    )
                )
            )
        }
    }
}
