/*
 * Runs one request through SafeApiHelper's remote data source inside a producer scope and sends
 * progress and results to the channel. It sends Loading(true) first, then Loading(false) and an
 * ApiResult on success, or an exception loading result and an error result on failure. The
 * response is re-serialized through Gson into BaseResponse to read the error message, header and
 * body. Along the way it writes to SessionStore: it clears the token for Logout, stores OTP data
 * and the cached request body when OTP is needed, and saves any non-blank session token returned.
 */
package com.a2a.datasource.tabs.menu.account_service.repository

import result.ResultFactory
import json.JsonUtils

import app.session.SessionStore

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.request.A2ARequest
import com.a2a.datasource.network.request.BaseRequestModel
import com.a2a.datasource.network.response.A2AResponse
import com.a2a.datasource.network.response.BaseResponse
import com.a2a.datasource.network.response.ErrorMsg
import com.a2a.datasource.network.safeApi.ErrorCode
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.google.gson.Gson

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

import kotlinx.coroutines.channels.ProducerScope

import retrofit2.HttpException

suspend fun ProducerScope<ApiResult<NoResponse?>>.openSubAccountCall(
    requestBody: Any?,
    serviceId: String,
    thisCall: SafeApiHelper
) {
    try {
        send(ApiResult.Loading(true))
        val apiResult: ApiResult<NoResponse?>
        val baseRequestModel = BaseRequestModel(
                A2ARequest(requestBody, serviceId)
        )

        // The token is cleared before the request is made, whatever the outcome of the call.
        if (serviceId == "Logout") {
            SessionStore.setSessionToken("")
        }

        val response = thisCall.remoteDataSource.request(baseRequestModel)
        // Each of these three lines converts the response to JSON and back into BaseResponse
        // separately, and the body is then turned into a JSON string for later parsing.
        val errorMsg: ErrorMsg = Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).errorMsg
        val a2AResponse: A2AResponse<*> = Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse
        var fullMoneyServerBody: Any? =
                Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse.body
        fullMoneyServerBody = Gson().toJson(fullMoneyServerBody)

        // On OTP_NEEDED the server body is stored as the OtpResponse, and the original request
        // body is cached as JSON, replacing fullMoneyServerBody.
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(
                    JsonUtils.fromJson(
                            fullMoneyServerBody,
                            OtpResponse()
                    )
            )
            fullMoneyServerBody = Gson().toJson(requestBody)
            SessionStore.setCachedRequestBody(fullMoneyServerBody)
        }
        var successMessage: String?
        successMessage = if (Locale.getDefault().language == "en") errorMsg.eDesc else errorMsg.aDesc
        val extractedOperationToken = a2AResponse.header.sessionToken
        if (!extractedOperationToken.isNullOrBlank()) {
            SessionStore.setSessionToken(extractedOperationToken)
        }
        // These four codes, including OTP_NEEDED, count as success, and isOtpNeeded lets the
        // caller tell the OTP case apart.
        if (errorMsg.errorCode == ErrorCode.SUCCESS.value ||
            errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value ||
            errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_EXPIRED.value ||
            errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
        ) {
            val result = SafeApiHelper.parseBody(response, NoResponse::class.java)
            apiResult = ApiResult.Success(result, successMessage,
                    isOtpNeeded = errorMsg.errorCode == ErrorCode.OTP_NEEDED.value)
        } else {
            val response = SafeApiHelper.parseBody(response, NoResponse::class.java)
            // Any other code is passed with the request body and service id to buildResult to form
            // the error result.
            apiResult = SafeApiHelper.buildResult(errorMsg, requestBody, serviceId, a2AResponse, response)
        }

        // Loading(false) is sent before the result, so observers leave the loading state first.
        send(ApiResult.Loading(false))
        send(apiResult)
    } catch (throwable: Exception) {
        // A null exception message becomes an empty string.
        val exceptionMsg: String = if (throwable.message != null) {
            throwable.message!!
        } else {
            ""
        }
        send(ResultFactory.loading("exception", exceptionMsg, false))
        // SocketTimeoutException is tested before IOException, its superclass, so a timeout maps
        // to SESSION_TIME_OUT. Exceptions matching no branch send a GENERIC error result.
        if (throwable is HttpException) {
            send(SafeApiHelper.errorResult(thisCall, ErrorMsg(errorCode = ErrorCode.GENERIC.value)))
        } else if (throwable is com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
            send(SafeApiHelper.errorResult(thisCall, ErrorMsg(errorCode = ErrorCode.GENERIC.value)))
        } else if (throwable is SocketTimeoutException) {
            send(SafeApiHelper.errorResult(thisCall, ErrorMsg(errorCode = ErrorCode.SESSION_TIME_OUT.value)))
        } else if (throwable is IOException) {
            send(SafeApiHelper.errorResult(thisCall, ErrorMsg(errorCode = ErrorCode.NO_INTERNET.value)))
        } else {
            send(SafeApiHelper.errorResult(thisCall, ErrorMsg(errorCode = ErrorCode.GENERIC.value)))
        }
    }
}
