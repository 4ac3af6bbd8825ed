/*
 * Sends one bill-deleting service request and turns the outcome into a flow of ApiResult items.
 * The request body and serviceId are wrapped into a BaseRequestModel for
 * thisCall.remoteDataSource, and the reply is parsed as a BaseResponse. Its error code then
 * chooses a Success result or a SafeApiHelper.buildResult outcome. SessionStore is shared state
 * here: the token is emptied for a logout, overwritten by a non-blank reply token, and the OTP
 * service id, response and cached body are set on OTP_NEEDED. The catch block turns thrown
 * exceptions into error results, so the flow itself does not fail.
 */
package com.a2a.datasource.billPayment.repository

import json.JsonUtils
import result.ResultFactory
import app.session.SessionStore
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
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import retrofit2.HttpException

/**
 * Emits Loading(true), then Loading(false) and a single result. An exception replaces those with
 * an error-loading item and, for four exception kinds, a typed error; for any other, a GENERIC one.
 */
fun deleteBillCall(
    requestBody: Any?,
    serviceId: String,
    thisCall: SafeApiHelper
): Flow<ApiResult<NoResponse>> = channelFlow {
    try {
        send(ApiResult.Loading(true))
        val a2ARequest = A2ARequest(requestBody, serviceId)
        val baseRequest = BaseRequestModel(a2ARequest)
        // Logging out clears the stored session token
        if (serviceId == "Logout") {
            // The token is cleared before the request is sent, so it stays empty even if the call
            // throws, unless the reply then brings a non-blank token.
            SessionStore.setSessionToken("")
        }
        val response = thisCall.remoteDataSource.callService(baseRequest)
        // Each of these reads writes the reply to JSON and parses it again as BaseResponse, so the
        // fields come from that parsed form rather than from the original object.
        val errorMsg = Gson().fromJson(
            Gson().toJson(response), BaseResponse::class.java
        ).errorMsg
        val a2AResponse = Gson().fromJson(
            Gson().toJson(response), BaseResponse::class.java
        ).a2AResponse
        // The body is turned back into a JSON string because JsonUtils.fromJson below reads it
        // from text into an OtpResponse.
        val result = Gson().toJson(
            Gson().fromJson(
                Gson().toJson(response), BaseResponse::class.java
            ).a2AResponse.body
        )

        // Only OTP_NEEDED stores the service id, the OtpResponse and the request body as JSON in
        // SessionStore; other codes do not touch these entries.
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(
                JsonUtils.fromJson(
                    result,
                    OtpResponse()
                ) as OtpResponse
            )
            val a2ARequest2 = Gson().toJson(requestBody)
            SessionStore.setCachedRequestBody(a2ARequest2)
        }
        // The English description is used only when the default language is exactly "en"; every
        // other language, for example German, gets aDesc.
        val message = if (Locale.getDefault().language == "en") {
            errorMsg.eDesc
        } else {
            errorMsg.aDesc
        }
        // A null, empty or blank token in the reply keeps the stored token as it is.
        if (!(a2AResponse.header.sessionToken.isNullOrBlank())) {
            SessionStore.setSessionToken(a2AResponse.header.sessionToken ?: "")
        }
        // SUCCESS, CREATE_PASSWORD_FOR_FIRST_TIME and CREATE_PASSWORD_EXPIRED build identical
        // Success values with the flag false, and OTP_NEEDED sets it true. Any other code,
        // including unrecognised ones, is passed to buildResult.
        val apiResult = when {
            errorMsg.errorCode == ErrorCode.SUCCESS.value -> {
                ApiResult.Success(
                    20,
                    SafeApiHelper.parseBody(response, NoResponse::class.java),
                    successMessage = message,
                    false
                )
            }

            errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value -> {
                ApiResult.Success(
                    20,
                    SafeApiHelper.parseBody(response, NoResponse::class.java),
                    successMessage = message,
                    false
                )
            }

            errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_EXPIRED.value  -> {
                ApiResult.Success(
                    20,
                    SafeApiHelper.parseBody(response, NoResponse::class.java),
                    successMessage = message,
                    false
                )
            }

            errorMsg.errorCode == ErrorCode.OTP_NEEDED.value -> {
                ApiResult.Success(
                    20,
                    SafeApiHelper.parseBody(response, NoResponse::class.java),
                    successMessage = message,
                    true
                )
            }
            else -> {
                SafeApiHelper.buildResult(
                    errorMsg,
                    requestBody,
                    serviceId,
                    a2AResponse,
                    SafeApiHelper.parseBody(response, NoResponse::class.java)
                )
            }
        }
        // Both sends come after apiResult is fully built, so a parsing exception sends neither of
        // them and goes to the catch block.
        send(ApiResult.Loading(false))
        send(apiResult)
    } catch (throwable: Exception) {
        // The loading item carries the exception's message, or an empty string when the message is
        // null.
        send(
            ResultFactory.loading(
                "exception",
                throwable.message ?: "",
                false
            )
        )
        // Any other exception type ends with a GENERIC error after the error-loading item.
        when (throwable) {
            is HttpException -> {
                // Both HttpException types map to GENERIC, the same code the fallback branch uses.
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )
            }

            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> {
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )
            }

            is SocketTimeoutException -> {
                // Because SocketTimeoutException extends IOException, this check must come before
                // the IOException branch, or timeouts would be reported as NO_INTERNET.
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(errorCode = ErrorCode.SESSION_TIME_OUT.value)
                    )
                )
            }

            is IOException -> {
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(errorCode = ErrorCode.NO_INTERNET.value)
                    )
                )
            }

            else -> {
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )
            }
        }
    }
}
