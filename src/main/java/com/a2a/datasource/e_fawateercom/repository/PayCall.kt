/*
 * Sends one service request through the caller's remote data source and streams the outcome into
 * the producer's channel. It sends a loading state first, then the result. The response is
 * converted to a BaseResponse; its error code picks either a Success or a result built by
 * SafeApiHelper. SessionStore picks up the session token and, for OTP_NEEDED, the pending OTP
 * data. Exceptions become typed error results instead of escaping.
 */
package com.a2a.datasource.e_fawateercom.repository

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
import kotlinx.coroutines.channels.ProducerScope
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * Execute a pay service call and emit standardized [ApiResult] on the given producer scope.
 */
internal suspend fun ProducerScope<ApiResult<NoResponse>>.payCall(
    requestBody: Any?,
    serviceId: String,
    thisCall: SafeApiHelper
) {
    // Every path opens with Loading(true); the normal path closes it with Loading(false), and the
    // catch sends its own loading state instead.
    try {
        send(ApiResult.Loading(true))
        val requestModel = BaseRequestModel(A2ARequest(requestBody, serviceId))
        // Logging out clears the stored header message
        if (serviceId == "Logout") {
            SessionStore.setSessionToken("")
        }

        val response = thisCall.remoteDataSource.fetch(requestModel)
        // Serializing the fetched object and parsing it back as BaseResponse gives access to
        // errorMsg and a2AResponse, whatever type fetch returns; a parse failure lands in the
        // catch as a GENERIC error.
        val responseString = Gson().toJson(response)
        val baseResponse = Gson().fromJson(responseString, BaseResponse::class.java)

        val errorMsg = baseResponse.errorMsg
        val a2AResponse = baseResponse.a2AResponse
        val bodyJson = Gson().toJson(a2AResponse.body)

        // For OTP_NEEDED, the service id, the OTP body parsed from bodyJson and the request as
        // JSON are stored together in SessionStore, and the call still ends as a Success with its
        // last flag true.
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(
                JsonUtils.fromJson(
                    bodyJson,
                    OtpResponse()
                )
            )
            val requestJson = Gson().toJson(requestBody)
            SessionStore.setCachedRequestBody(requestJson)
        }

        // Only a default language of exactly "en" picks eDesc; any other, such as "fr", picks
        // aDesc.
        val isEnglish = Locale.getDefault().language == "en"
        val desc = if (isEnglish) errorMsg.eDesc else errorMsg.aDesc
        val headerMessage = a2AResponse.header.sessionToken
        // A null or blank token leaves the stored token unchanged.
        if (!headerMessage.isNullOrBlank()) {
            SessionStore.setSessionToken(headerMessage)
        }

        // Four codes count as non-errors; CREATE_PASSWORD_EXPIRED, for example, gives a Success
        // with the OTP flag false, while any unlisted code goes to buildResult.
        val result = if (
            errorMsg.errorCode != ErrorCode.SUCCESS.value &&
            errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value &&
            errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_EXPIRED.value &&
            errorMsg.errorCode != ErrorCode.OTP_NEEDED.value
        ) {
            SafeApiHelper.buildResult(
                errorMsg,
                requestBody,
                serviceId,
                a2AResponse,
                SafeApiHelper.parseBody(response, NoResponse::class.java)
            )
        } else {
            ApiResult.Success(
                20,
                SafeApiHelper.parseBody(response, NoResponse::class.java),
                desc,
                errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
            )
        }

        send(ApiResult.Loading(false))
        send(result)
    } catch (e: Exception) {
        // This error state is always sent first; the four types below add a typed result, and any
        // other exception adds a GENERIC error.
        send(ResultFactory.loading("exception", e.message ?: "", false))
        when (e) {
            is retrofit2.HttpException -> send(
                SafeApiHelper.errorResult(
                    thisCall,
                    ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                )
            )

            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> send(
                SafeApiHelper.errorResult(
                    thisCall,
                    ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                )
            )

            is SocketTimeoutException -> {
                // SocketTimeoutException is a subclass of IOException, so this branch must stay
                // above the IOException one or timeouts would be reported as NO_INTERNET.
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(errorCode = ErrorCode.SESSION_TIME_OUT.value)
                    )
                )
            }

            is IOException -> {
                // Remaining I/O failures, such as an unreachable host, map to NO_INTERNET.
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(errorCode = ErrorCode.NO_INTERNET.value)
                    )
                )
            }

            else -> send(
                SafeApiHelper.errorResult(
                    thisCall,
                    ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                )
            )
        }
    }
}
