/*
 * Runs one POST call for the given service id and sends Loading(true), then Loading(false) and an
 * ApiResult to the collecting flow. The request body and service id are wrapped in a
 * BaseRequestModel and posted through the helper's remote data source. The reply is converted to
 * BaseResponse to read the error code and inner response. SessionStore is updated along the way:
 * the token is cleared for "Logout", replaced by any non-blank returned token, and the OTP details
 * are saved when OTP is needed.
 */
package com.a2a.datasource.tabs.menu.settings.change_user_name.repository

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
import json.JsonUtils
import kotlinx.coroutines.channels.ProducerScope
import result.ResultFactory
import retrofit2.HttpException
import app.session.SessionStore

/**
 * Emits Loading(true), then Loading(false) and the result. On any exception it emits a log entry
 * instead, followed by a mapped error, GENERIC for exception types not handled below.
 */
suspend fun ProducerScope<ApiResult<NoResponse>>.createNewUserNameCall(
    requestBody: Any?,
    serviceId: String,
    thisCall: SafeApiHelper
) {
    val gson = Gson()
    try {
        send(ApiResult.Loading(true))

        val requestModel = BaseRequestModel(A2ARequest(requestBody, serviceId))

        // The repository passes "ChangeUsername", so this clearing runs only for other callers.
        if (serviceId == "Logout") SessionStore.setSessionToken("")

        val response = thisCall.remoteDataSource.postRequest(requestModel)

        // Serializing and re-parsing turns the returned object into a BaseResponse, whose errorMsg
        // and a2AResponse fields are then read.
        val bodyString = gson.toJson(response)
        val baseResponse = Gson().fromJson(bodyString, BaseResponse::class.java)

        val errorMsg = baseResponse.errorMsg
        val a2AResponse = baseResponse.a2AResponse
        val a2AResponseBodyString = gson.toJson(a2AResponse.body)

        // Store the pending call's details for OTP verification
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(
                JsonUtils.fromJson(a2AResponseBodyString, OtpResponse()) as OtpResponse
            )
            SessionStore.setCachedRequestBody(gson.toJson(requestBody))
        }

        // An English default locale selects eDesc, and every other language selects aDesc.
        val errorDescription: String = if (Locale.getDefault().language == Locale.ENGLISH.language) {
            errorMsg.eDesc
        } else {
            errorMsg.aDesc
        }
        val token = a2AResponse.header.sessionToken
        // A null or blank header token leaves the previously stored token in place.
        if (!token.isNullOrBlank()) {
            SessionStore.setSessionToken(token)
        }

        val result: ApiResult<NoResponse> =
            if (errorMsg.errorCode == ErrorCode.SUCCESS.value
                || errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value
                || errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_EXPIRED.value
                || errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
            ) {
                // OTP_NEEDED also counts as success, and only that code sets the final flag to
                // true; the other three codes set it to false.
                ApiResult.Success(
                    20,
                    SafeApiHelper.parseBody(response, NoResponse::class.java),
                    errorDescription,
                    errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
                )
            } else {
                // Every other error code is passed to buildResult along with the request and
                // service id.
                SafeApiHelper.buildResult(
                    errorMsg,
                    requestBody,
                    serviceId,
                    a2AResponse,
                    SafeApiHelper.parseBody(response, NoResponse::class.java)
                )
            }

        send(ApiResult.Loading(false))
        send(result)

    } catch (e: Exception) {
        // The message is sent as an empty string when the exception has none.
        send(ResultFactory.loading("exception", e.message ?: "", false))

        // SocketTimeoutException is a subclass of IOException, so its branch must stay first or
        // timeouts would map to NO_INTERNET.
        when (e) {
            is HttpException -> {
                send(SafeApiHelper.errorResult(thisCall, ErrorMsg(errorCode = ErrorCode.GENERIC.value)))
            }
            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> {
                send(SafeApiHelper.errorResult(thisCall, ErrorMsg(errorCode = ErrorCode.GENERIC.value)))
            }
            is SocketTimeoutException -> {
                send(SafeApiHelper.errorResult(thisCall, ErrorMsg(errorCode = ErrorCode.SESSION_TIME_OUT.value)))
            }
            is IOException -> {
                send(SafeApiHelper.errorResult(thisCall, ErrorMsg(errorCode = ErrorCode.NO_INTERNET.value)))
            }
            else -> {
                send(SafeApiHelper.errorResult(thisCall, ErrorMsg(errorCode = ErrorCode.GENERIC.value)))
            }
        }
    }
}
