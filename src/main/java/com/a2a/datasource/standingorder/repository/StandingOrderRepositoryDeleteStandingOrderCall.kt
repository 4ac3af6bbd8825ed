/*
 * Wraps a caller-supplied request body and service id in A2ARequest and BaseRequestModel, sends it
 * through thisCall.remoteDataSource, and reports the reply as a flow of ApiResult<NoResponse>. The
 * reply is re-read as a BaseResponse to get its error code, descriptions and header. SessionStore
 * is updated along the way: the token is cleared for a Logout service and replaced by any
 * non-blank token in the reply, and OTP state is saved when the reply asks for OTP. The error code
 * then chooses between ApiResult.Success and SafeApiHelper.buildResult, and thrown exceptions are
 * turned into an error code by their type.
 */
package com.a2a.datasource.standingorder.repository

import json.JsonUtils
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
import result.ResultFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * Emits Loading(true), then Loading(false) and one result. On an exception it emits an "exception"
 * result, followed by a mapped error when the exception type is recognised, else a GENERIC one.
 */
internal fun deleteStandingOrderCall(
    requestBody: Any,
    serviceId: String,
    thisCall: SafeApiHelper,
): Flow<ApiResult<NoResponse>> = channelFlow {
    try {
        send(ApiResult.Loading(true))
        val request = A2ARequest(
            requestBody,
            serviceId
        )
        val requestModel = BaseRequestModel(request)
        // For the Logout service the stored token is blanked before the request goes out; a
        // non-blank token in the reply is still saved again further down.
        if (serviceId == "Logout") SessionStore.setSessionToken("")
        val responseModel = thisCall.remoteDataSource.send(requestModel)
        // The response is written to JSON and parsed back as BaseResponse so its fields can be
        // read whatever type send returned; errorMsg carries the code and both descriptions used
        // below.
        val errorCode = Gson().fromJson(
            Gson().toJson(responseModel),
            BaseResponse::class.java
        ).errorMsg
        val header = Gson().fromJson(
            Gson().toJson(responseModel),
            BaseResponse::class.java
        ).a2AResponse
        val body =
            Gson().fromJson(
                Gson().toJson(responseModel),
                BaseResponse::class.java
            ).a2AResponse
        val rawBody = Gson().toJson(body.body)
        if (errorCode.errorCode == ErrorCode.OTP_NEEDED.value) {
            // Keep the OTP service, response and original request for the OTP step
            SessionStore.setOtpServiceId(serviceId)
            val otpResp = JsonUtils.fromJson(rawBody, OtpResponse())
            SessionStore.setOtpResponse(otpResp)
            val composeRequestModel = Gson().toJson(requestBody)
            SessionStore.setCachedRequestBody(composeRequestModel)
        }
        // Only a default locale whose language is exactly "en" gets eDesc; any other language, for
        // example "fr", gets aDesc.
        val msg = if (Locale.getDefault().language == "en") errorCode.eDesc else errorCode.aDesc
        // A blank or missing token in the reply leaves the stored token unchanged, so the session
        // carries over calls that return none.
        if (!header.header.sessionToken.isNullOrBlank()) {
            SessionStore.setSessionToken(header.header.sessionToken ?: "")
        }
        // Four codes count as success: SUCCESS, both CREATE_PASSWORD codes and OTP_NEEDED; any
        // other code goes through buildResult with the parsed body, the header and the original
        // request.
        val res = if (errorCode.errorCode != ErrorCode.SUCCESS.value &&
            errorCode.errorCode != ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value &&
            errorCode.errorCode != ErrorCode.CREATE_PASSWORD_EXPIRED.value &&
            errorCode.errorCode != ErrorCode.OTP_NEEDED.value
        ) {
            SafeApiHelper.buildResult(
                errorCode,
                requestBody,
                serviceId,
                header,
                SafeApiHelper.parseBody(
                    responseModel,
                    NoResponse::class.java
                )
            )
        } else {
            val response = SafeApiHelper.parseBody(
                responseModel,
                NoResponse::class.java
            )
            ApiResult.Success(
                response,
                msg,
                errorCode.errorCode == ErrorCode.OTP_NEEDED.value
            )
        }
        send(ApiResult.Loading(false))
        send(res)
    } catch (e: Exception) {
        // Exceptions from the request, the Gson conversions or SessionStore all land here; the
        // message, or an empty string when it is null, is sent before the error result.
        send(ResultFactory.loading("exception", e.message ?: "", false))
        if (e is retrofit2.HttpException) {
            send(
                SafeApiHelper.errorResult(
                    thisCall,
                    ErrorMsg(ErrorCode.GENERIC.value)
                )
            )
        } else if (e is com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
            send(
                SafeApiHelper.errorResult(
                    thisCall,
                    ErrorMsg(ErrorCode.GENERIC.value)
                )
            )
        } else if (e is SocketTimeoutException) {
            // SocketTimeoutException is an IOException, so this branch has to stay before the
            // IOException check, or timeouts would be reported as NO_INTERNET.
            send(
                SafeApiHelper.errorResult(
                    thisCall,
                    ErrorMsg(ErrorCode.SESSION_TIME_OUT.value)
                )
            )
        } else if (e is IOException) {
            // Exceptions outside these types get a GENERIC error after the "exception" result.
            send(
                SafeApiHelper.errorResult(
                    thisCall,
                    ErrorMsg(ErrorCode.NO_INTERNET.value)
                )
            )
        } else {
            send(
                SafeApiHelper.errorResult(
                    thisCall,
                    ErrorMsg(ErrorCode.GENERIC.value)
                )
            )
        }
    }
}
