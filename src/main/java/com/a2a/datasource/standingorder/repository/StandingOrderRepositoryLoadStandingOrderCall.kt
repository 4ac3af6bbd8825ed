/*
 * Posts requestBody under serviceId through thisCall.remoteDataSource and reports the outcome as a
 * flow of ApiResult<StandingOrderDetails>. The reply is converted to a BaseResponse to read its
 * error code, descriptions and session token. SessionStore is updated from the reply: the token is
 * cleared for Logout and refreshed when the reply carries one, and OTP state is saved when OTP is
 * needed. Success-type codes yield ApiResult.Success with the parsed StandingOrderDetails, other
 * codes go to SafeApiHelper.buildResult, and exceptions become an error code chosen by their type.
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
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.google.gson.Gson
import result.ResultFactory
import model.StandingOrderDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * Emits Loading(true), then Loading(false) and a StandingOrderDetails result. On an exception it
 * emits an "exception" result, then a mapped error for known types and a GENERIC one for others.
 */
internal fun loadStandingOrderCall(
    requestBody: Any,
    serviceId: String,
    thisCall: SafeApiHelper,
): Flow<ApiResult<StandingOrderDetails>> = channelFlow {
    try {
        send(ApiResult.Loading(true))
        val request = A2ARequest(
            requestBody,
            serviceId
        )
        val requestModel = BaseRequestModel(request)
        if (serviceId == "Logout") SessionStore.setSessionToken("")
        val responseModel = thisCall.remoteDataSource.send(requestModel)
        val errorCode = Gson().fromJson(
            Gson().toJson(responseModel),
            BaseResponse::class.java
        ).errorMsg
        // header and body are the same a2AResponse object; header supplies the session token and
        // goes to buildResult, while body only feeds rawBody for the OTP case.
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
            // Only the caller's requestBody is stored as JSON, without the A2ARequest wrapper; the
            // service id is kept separately above.
            val composeRequestModel = Gson().toJson(requestBody)
            SessionStore.setCachedRequestBody(composeRequestModel)
        }
        val msg = if (Locale.getDefault().language == "en") errorCode.eDesc else errorCode.aDesc
        if (!header.header.sessionToken.isNullOrBlank()) {
            SessionStore.setSessionToken(header.header.sessionToken ?: "")
        }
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
                    StandingOrderDetails::class.java
                )
            )
        } else {
            val response = SafeApiHelper.parseBody(
                responseModel,
                StandingOrderDetails::class.java
            )
            // The third argument is true only when the code is OTP_NEEDED; the other three success
            // codes pass false.
            ApiResult.Success(
                response,
                msg,
                errorCode.errorCode == ErrorCode.OTP_NEEDED.value
            )
        }
        // On the normal path Loading(false) is sent just before the result, so collectors see
        // loading end before the data or error arrives.
        send(ApiResult.Loading(false))
        send(res)
    } catch (e: Exception) {
        send(ResultFactory.loading("exception", e.message ?: "", false))
        // Both Retrofit HttpException classes, the core one and the RxJava2 adapter one, map to
        // GENERIC regardless of the HTTP status.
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
            // This check comes before the IOException one because SocketTimeoutException is a
            // subclass of it, so a timeout yields SESSION_TIME_OUT rather than NO_INTERNET.
            send(
                SafeApiHelper.errorResult(
                    thisCall,
                    ErrorMsg(ErrorCode.SESSION_TIME_OUT.value)
                )
            )
        } else if (e is IOException) {
            // Other exception types emit a GENERIC error after the "exception" result.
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
