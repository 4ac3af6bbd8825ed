/*
 * Sends one transaction-history service call and pushes its progress and outcome into the producer
 * channel as ApiResult values. The call first emits Loading(true), then builds and sends the
 * request. It reads the reply's error message and header by re-parsing it as a BaseResponse, and
 * updates the session id and OTP state in SessionStore. It ends with Loading(false) and a success
 * or error result. Exceptions inside the try are turned into a loading event and an error result.
 */
package com.a2a.datasource.services.transactionHistory.repository

import json.JsonUtils
import result.ResultFactory
import app.session.SessionStore
import model.TransactionHistoryResponse
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.request.A2ARequest
import com.a2a.datasource.network.request.BaseRequestModel
import com.a2a.datasource.network.response.BaseResponse
import com.a2a.datasource.network.response.ErrorMsg
import com.a2a.datasource.network.safeApi.ErrorCode
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.google.gson.Gson
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.HttpException

suspend fun ProducerScope<ApiResult<TransactionHistoryResponse>>.fetchTransactions(
    requestBody: Any,
    serviceId: String,
    thisCall: SafeApiHelper
) {

    try {
        send(ApiResult.Loading(true))

        val headerBody = A2ARequest(
            requestBody,
            serviceId
        )

        val requestModel = BaseRequestModel(headerBody)

        // The session id is cleared before a Logout request goes out; the header check below can
        // still store a new non-blank id from the reply.
        if (serviceId == "Logout") SessionStore.setSessionId("")

        // This is the suspending network call; a failure here skips every SessionStore update and
        // goes straight to the catch block.
        val response =
            thisCall.remoteDataSource.callService(requestModel)

        // The Gson round trip maps the response onto BaseResponse by JSON field names, so errorMsg
        // and a2AResponse can be read whatever the response type is.
        val errorMsg = Gson().fromJson(
            Gson().toJson(response),
            BaseResponse::class.java
        ).errorMsg

        val a2AResponse = Gson().fromJson(
            Gson().toJson(response),
            BaseResponse::class.java
        ).a2AResponse

        val appResponse = Gson().fromJson(
            Gson().toJson(response),
            BaseResponse::class.java
        ).a2AResponse

        val body = Gson().toJson(appResponse.body)

        // On OTP_NEEDED, SessionStore keeps the service id, the OtpResponse parsed from the body
        // and the serialized request body.
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(JsonUtils.fromJson(body, OtpResponse()))
            val updateReqBody = Gson().toJson(requestBody)
            SessionStore.setCachedRequestBody(updateReqBody)
        }

        // A default language of "en" selects eDesc; every other language, for example "de",
        // selects aDesc.
        val message =
            if (Locale.getDefault().language == "en") errorMsg.eDesc else errorMsg.aDesc

        // The stored session id changes only when the header carries a non-blank value, whether or
        // not the reply reports success.
        if (!a2AResponse.header.sessionID.isNullOrBlank()) {
            SessionStore.setSessionId(a2AResponse.header.sessionID ?: "")
        }

        // For example, CREATE_PASSWORD_EXPIRED yields Success with the flag false, while an
        // unlisted code is handed to buildResult.
        val result = if ((errorMsg.errorCode != ErrorCode.SUCCESS.value)
            && (errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value)
            && (errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_EXPIRED.value)
            && errorMsg.errorCode != ErrorCode.OTP_NEEDED.value
        ) {
            // buildResult gets the error message, original request, service id, header data and
            // parsed body.
            SafeApiHelper.buildResult(
                errorMsg, requestBody, serviceId, a2AResponse,
                SafeApiHelper.parseBody(response, TransactionHistoryResponse::class.java)
            )

        } else {
            ApiResult.Success(
                SafeApiHelper.parseBody(
                    response, TransactionHistoryResponse::class.java
                ), message, errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
            )
        }
        send(ApiResult.Loading(false))
        // The result follows Loading(false), so progress is marked finished before the outcome
        // arrives.
        send(result)

    } catch (e: Exception) {
        // The loading event carries the exception message, or an empty string if it has none.
        send(ResultFactory.loading("exception", e.message ?: "", false))
        // The SocketTimeoutException branch must stay above IOException, its superclass, or
        // timeouts would map to NO_INTERNET. Exceptions matching no branch emit the loading
        // event above, then a GENERIC error.
        when (e) {
            is HttpException -> send( thisCall.errorResult(ErrorMsg(errorCode = ErrorCode.GENERIC.value)))
            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> send(
                thisCall.errorResult(
                    ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                )
            )
            is SocketTimeoutException -> send(
                thisCall.errorResult(
                    ErrorMsg(errorCode = ErrorCode.SESSION_TIME_OUT.value)
                )
            )
            is IOException -> send(
                thisCall.errorResult(
                    ErrorMsg(errorCode = ErrorCode.NO_INTERNET.value)
                )
            )
            else -> send(thisCall.errorResult(ErrorMsg(errorCode = ErrorCode.GENERIC.value)))
        }
    }

}
