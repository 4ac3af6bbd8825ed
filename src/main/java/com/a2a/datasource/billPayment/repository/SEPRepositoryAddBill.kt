/*
 * Runs one bill-adding service request and reports it as a flow of ApiResult items. The caller's
 * body is wrapped into a BaseRequestModel and sent through thisCall.remoteDataSource. The reply is
 * read back as a BaseResponse, and its error code selects either a Success result or
 * SafeApiHelper.buildResult. Along the way SessionStore is updated: the token is cleared for a
 * logout, replaced when the reply carries one, and the OTP details are stored when the code is
 * OTP_NEEDED. Thrown exceptions are turned into error results in the catch block, so callers never
 * see them.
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
 * Emits Loading(true), then Loading(false) and one result. On an exception it emits an
 * error-loading item instead, followed by a typed error for four exception kinds, else GENERIC.
 */
fun addBillCall(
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
            // This runs before the network call, so the token stays empty even if the call then
            // throws; a non-blank token in the reply would still set it again below.
            SessionStore.setSessionToken("")
        }
        val response = thisCall.remoteDataSource.callService(baseRequest)
        // The reply is written to JSON and parsed back as BaseResponse, so errorMsg, a2AResponse
        // and the body all come from that parsed copy whatever object callService returns; the
        // same round trip runs three times.
        val errorMsg = Gson().fromJson(
            Gson().toJson(response), BaseResponse::class.java
        ).errorMsg
        val a2AResponse = Gson().fromJson(
            Gson().toJson(response), BaseResponse::class.java
        ).a2AResponse
        // The body is kept as a JSON string so JsonUtils can read it as an OtpResponse below.
        val result = Gson().toJson(
            Gson().fromJson(
                Gson().toJson(response), BaseResponse::class.java
            ).a2AResponse.body
        )

        // On OTP_NEEDED the service id, the parsed OtpResponse and the caller's request body as
        // JSON are saved in SessionStore; any other code leaves those entries as they were.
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
        // Any default language other than "en" picks aDesc; for example, a French locale also gets
        // aDesc.
        val message = if (Locale.getDefault().language == "en") {
            errorMsg.eDesc
        } else {
            errorMsg.aDesc
        }
        // Only a token with visible characters replaces the stored one; a null, empty or
        // whitespace-only token leaves it unchanged.
        if (!(a2AResponse.header.sessionToken.isNullOrBlank())) {
            SessionStore.setSessionToken(a2AResponse.header.sessionToken ?: "")
        }
        // SUCCESS and both CREATE_PASSWORD codes build the same Success with the last flag false,
        // and OTP_NEEDED differs only by passing true. Every other code, including unknown ones,
        // goes to buildResult with the error, the request, the service id and the reply.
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
        // Loading(false) goes out only after apiResult is built, so a throw while parsing skips it
        // and the catch block sends its own loading item instead.
        send(ApiResult.Loading(false))
        send(apiResult)
    } catch (throwable: Exception) {
        // A null exception message becomes an empty string.
        send(
            ResultFactory.loading(
                "exception",
                throwable.message ?: "",
                false
            )
        )
        // Exception types not listed here produce a GENERIC error after the error-loading item.
        when (throwable) {
            is HttpException -> {
                // Both HttpException kinds give GENERIC, the same code as the fallback branch.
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
                // SocketTimeoutException is a subclass of IOException, so this branch must stay
                // ahead of the IOException one or timeouts would report NO_INTERNET.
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
