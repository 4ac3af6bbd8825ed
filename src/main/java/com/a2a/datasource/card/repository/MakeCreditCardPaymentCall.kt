/*
 * Performs one remote call and streams its progress and outcome as ApiResult values parsed as
 * NoResponse. The request is built from the body and service id, executed through
 * thisCall.remoteDataSource, and the reply is read back through Gson as BaseResponse. From there
 * it takes the error code, the header session id and the body. As side effects it updates the
 * shared SessionStore: it clears the session id for "Logout", saves the OTP state when the reply
 * demands OTP, and saves any non-blank session id from the header. The error code then chooses
 * between a Success value and SafeApiHelper.buildResult, and exceptions are mapped to error codes.
 */
package com.a2a.datasource.card.repository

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
import json.fromJson
import kotlinx.coroutines.flow.channelFlow
import result.ResultFactory
import app.session.SessionStore
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

fun makeCreditCardPaymentCall(
    requestBody: Any,
    serviceId: String,
    thisCall: SafeApiHelper,
) = channelFlow<ApiResult<NoResponse>> {
    // Any exception from here on, parsing failures included, is caught below and emitted as
    // values, so the flow itself completes normally.
    try {
        // This is the first emission on every path.
        send(ApiResult.Loading(true))
        val a2ARequest = A2ARequest(
            body = requestBody,
            srvID = serviceId
        )
        val baseRequestModel = BaseRequestModel(a2ARequest = a2ARequest)
        //Logout clears the stored session ID
        if (serviceId == "Logout") {
            // The id is cleared before the request is sent, so it stays cleared even when execute
            // throws.
            SessionStore.setSessionId(sessionId = "")
        }
        val response = thisCall.remoteDataSource.execute(baseRequestModel)
        // Each field is taken from its own fresh JSON round-trip of the same response into
        // BaseResponse, so all three reads see equal data.
        val errorMsg = Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).errorMsg
        val a2aResponse = Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse
        // The body is kept as JSON text so the OTP branch can parse it into an OtpResponse.
        val jsonString: String = Gson().toJson(
            Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse.body
        )
        // When OTP is required, three values are stored before the result is emitted: the service
        // id, the parsed OTP data and the request body serialized to JSON.
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(jsonString.fromJson(OtpResponse()))
            SessionStore.setCachedRequestBody(
                Gson().toJson(requestBody)
            )
        }
        //select message to be shown according to the language selected by the user
        val successMessage =
            if (Locale.getDefault().language == "en") errorMsg.eDesc else errorMsg.aDesc

        // A null or blank header id leaves the stored id unchanged. orEmpty never changes the
        // value here, because the check already excludes null.
        if (!a2aResponse.header.sessionID.isNullOrBlank()) {
            SessionStore.setSessionId(sessionId = a2aResponse.header.sessionID.orEmpty())
        }
        val result: ApiResult<NoResponse> =
            //if errorCode is equal to others than what are in if statement then it will navigate to else part
            when (errorMsg.errorCode) {
                // OTP_NEEDED is grouped with the success codes, so it yields Success with
                // isOtpNeeded true; the other three give false. Any code outside these four goes
                // to buildResult together with the parsed body.
                ErrorCode.SUCCESS.value,
                ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value,
                ErrorCode.CREATE_PASSWORD_EXPIRED.value,
                ErrorCode.OTP_NEEDED.value,
                -> ApiResult.Success(
                    SafeApiHelper.parseBody(
                        response,
                        NoResponse::class.java
                    ),
                    successMessage ,
                    isOtpNeeded = errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
                )

                else ->
                    SafeApiHelper.buildResult(
                        errorMsg, requestBody, serviceId, a2aResponse,
                        SafeApiHelper.parseBody(response, NoResponse::class.java)
                    )

            }
        // The closing Loading(false) comes after the result is built, so the spinner state stays
        // true while parsing runs.
        send(ApiResult.Loading(false))
        send(result)

    } catch (e: Exception) {
        // This failure is always sent first. A null message becomes "". Unmatched exception types,
        // such as parse errors, produce a GENERIC error result after it.
        send(ResultFactory.loading("exception", e.message ?: "", false))
        // Branch order matters here. SocketTimeoutException extends IOException, so placing the
        // IOException branch first would relabel timeouts as NO_INTERNET.
        when (e) {
            is retrofit2.HttpException -> {
                // The retrofit2 and rxjava2-adapter HttpException types both map to GENERIC,
                // exactly like the else branch.
                send(
                    thisCall.errorResult(
                        ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )
            }
            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> {
                send(
                    thisCall.errorResult(
                        ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )
            }
            is SocketTimeoutException -> {
                // Timeouts map to SESSION_TIME_OUT.
                send(
                    thisCall.errorResult(
                        ErrorMsg(errorCode = ErrorCode.SESSION_TIME_OUT.value)
                    )
                )
            }
            is IOException -> {
                // Any other IOException becomes NO_INTERNET.
                send(
                    thisCall.errorResult(
                        ErrorMsg(errorCode = ErrorCode.NO_INTERNET.value)
                    )
                )
            }
            else -> {
                send(
                    thisCall.errorResult(
                        ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )
            }
        }
    }
}
