/*
 * Runs one remote service call and emits its progress and outcome into the producer channel as
 * ApiResult values. The request body and service id are wrapped into a request model and sent
 * through the helper's remote data source. The reply is reread as a BaseResponse to get its error
 * message and header. SessionStore is updated with the session id and, when an OTP is demanded,
 * with the OTP state. Exceptions raised inside the try become a loading event plus an error
 * result.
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

suspend fun ProducerScope<ApiResult<TransactionHistoryResponse>>.fetchCardTransactions(
    requestBody: Any,
    serviceId: String,
    thisCall: SafeApiHelper
) {

    try {
        // Loading(true) goes out before any network work, so a collector sees progress even if the
        // call fails at once.
        send(ApiResult.Loading(true))

        val headerBody = A2ARequest(
            requestBody,
            serviceId
        )

        val requestModel = BaseRequestModel(headerBody)

        // Logout clears the stored session id before sending; a non-blank sessionID in the reply
        // header would set it again below.
        if (serviceId == "Logout") SessionStore.setSessionId("")

        val response =
            thisCall.remoteDataSource.callService(requestModel)

        // Serializing the response with Gson and reading it back as BaseResponse takes fields by
        // their JSON names, whatever the response's own class.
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

        // The body is kept as JSON text so it can be parsed as an OtpResponse when an OTP is
        // demanded.
        val body = Gson().toJson(appResponse.body)

        // For OTP_NEEDED, SessionStore receives the service id, the OTP details and the request
        // body as JSON, all describing the request that triggered the OTP.
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(JsonUtils.fromJson(body, OtpResponse()))
            val updateReqBody = Gson().toJson(requestBody)
            SessionStore.setCachedRequestBody(updateReqBody)
        }

        // Only the "en" language picks eDesc; any other default language, such as "fr", picks
        // aDesc.
        val message =
            if (Locale.getDefault().language == "en") errorMsg.eDesc else errorMsg.aDesc

        // A null or blank sessionID keeps the stored id; a non-blank one replaces it, even on an
        // error reply.
        if (!a2AResponse.header.sessionID.isNullOrBlank()) {
            SessionStore.setSessionId(a2AResponse.header.sessionID ?: "")
        }


        // Four codes take the Success path: SUCCESS, both CREATE_PASSWORD codes and OTP_NEEDED.
        // Any other code goes to buildResult.
        val result = if ((errorMsg.errorCode != ErrorCode.SUCCESS.value)
            && (errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value)
            && (errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_EXPIRED.value)
            && errorMsg.errorCode != ErrorCode.OTP_NEEDED.value
        ) {
            SafeApiHelper.buildResult(
                errorMsg, requestBody, serviceId, a2AResponse,
                SafeApiHelper.parseBody(response, TransactionHistoryResponse::class.java)
            )

        } else {
            // The third argument is true only for OTP_NEEDED. The message is the locale-chosen
            // description.
            ApiResult.Success(
                SafeApiHelper.parseBody(
                    response, TransactionHistoryResponse::class.java
                ), message, errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
            )
        }
        // Loading(false) is sent before the result, so collectors see progress end first.
        send(ApiResult.Loading(false))
        send(result)

    } catch (e: Exception) {
        send(ResultFactory.loading("exception", e.message ?: "", false))
        // SocketTimeoutException is a subclass of IOException, so its branch must stay above the
        // IOException one or timeouts would be reported as NO_INTERNET. Any other exception type
        // gets a GENERIC error after the loading event above.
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
