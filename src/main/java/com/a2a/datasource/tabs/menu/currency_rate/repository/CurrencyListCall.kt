/*
 * Wraps one POST through the remote data source in a stream of ApiResult values sent on the
 * producer channel. The body and service id are wrapped in A2ARequest and BaseRequestModel, the
 * reply is re-read as BaseResponse, and its error code chooses between a Success result and
 * SafeApiHelper.buildResult. Along the way it writes to SessionStore: it clears the token before a
 * Logout call, stores OTP data when the OTP code comes back, and replaces the token whenever the
 * reply header carries a non-blank one.
 */
package com.a2a.datasource.tabs.menu.currency_rate.repository

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.request.A2ARequest
import com.a2a.datasource.network.request.BaseRequestModel
import com.a2a.datasource.network.response.BaseResponse
import com.a2a.datasource.network.response.ErrorMsg
import com.a2a.datasource.network.safeApi.ErrorCode
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.google.gson.Gson
import json.JsonUtils
import kotlinx.coroutines.channels.ProducerScope
import model.ResponseModel
import retrofit2.HttpException
import app.session.SessionStore
import result.ResultFactory
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * Emits Loading(true) first. A normal reply then emits Loading(false) and one result. An exception
 * emits a generic error, plus a typed error, which is GENERIC for types not matched below.
 */
suspend fun ProducerScope<ApiResult<ResponseModel?>>.currencyListCall(
    requestBody: Any,
    serviceId: String,
    thisCall: SafeApiHelper
) {
    try {
        send(ApiResult.Loading(true))
        val a2ARequest = A2ARequest(requestBody, serviceId)
        val requestModel = BaseRequestModel(a2ARequest)
        // The token is cleared before the request is sent, so it stays empty even if the Logout
        // call then throws.
        when (serviceId) {
            "Logout" -> SessionStore.setSessionToken("")
        }
        val response = thisCall.remoteDataSource.postRequest(requestModel)
        // Serialising the response and parsing it back turns whatever postRequest returns into
        // BaseResponse, so errorMsg and a2AResponse can be read from it.
        val baseResponse = Gson().fromJson(
            Gson().toJson(response),
            BaseResponse::class.java
        )

        val a2AResponse = baseResponse.a2AResponse
        // The body is kept as a JSON string so it can be parsed into OtpResponse below.
        val responseData = Gson().toJson(a2AResponse.body)
        val errMsg = baseResponse.errorMsg
        if (errMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            // OTP is required: store the service id, the OTP data and the request body
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(JsonUtils.fromJson(responseData, OtpResponse()))
            SessionStore.setCachedRequestBody(Gson().toJson(requestBody))
        }
        // Any default language other than "en" selects aDesc.
        val successMessage =
            if (Locale.getDefault().language == "en") errMsg.eDesc else errMsg.aDesc
        // A null or blank token in the header leaves the stored one unchanged.
        if (!a2AResponse.header.sessionToken.isNullOrBlank()) {
            SessionStore.setSessionToken(a2AResponse.header.sessionToken ?: "")
        }

        // Four codes count as success, and only the OTP code sets the last Success argument to
        // true; every other code goes to buildResult with the original request and the parsed
        // body.
        val result =
            if (errMsg.errorCode == ErrorCode.SUCCESS.value || errMsg.errorCode == ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value || errMsg.errorCode == ErrorCode.CREATE_PASSWORD_EXPIRED.value || errMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
                val body: ResponseModel? =
                    SafeApiHelper.parseBody(response, ResponseModel::class.java)
                ApiResult.Success(
                    20,
                    body,
                    successMessage,
                    errMsg.errorCode == ErrorCode.OTP_NEEDED.value
                )
            } else {
                SafeApiHelper.buildResult(
                    errMsg,
                    requestBody,
                    serviceId,
                    a2AResponse,
                    SafeApiHelper.parseBody(response, ResponseModel::class.java)
                )
            }
        // Loading(false) is sent only on this path, right before the result.
        send(ApiResult.Loading(false))
        send(result)
    } catch (e: Exception) {
        // This is sent before the typed error, and a null exception message becomes an empty
        // string.
        send(ResultFactory.loading("exception", e.message ?: "", false))
        // SocketTimeoutException is an IOException, so its branch must stay above the IOException
        // one to report a time-out rather than no internet.
        when (e) {
            is HttpException -> send(thisCall.errorResult(ErrorMsg(errorCode = ErrorCode.GENERIC.value)))
            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> send(
                thisCall.errorResult(
                    ErrorMsg(
                        errorCode = ErrorCode.GENERIC.value
                    )
                )
            )

            is SocketTimeoutException -> send(
                thisCall.errorResult(
                    ErrorMsg(
                        errorCode = ErrorCode.SESSION_TIME_OUT.value
                    )
                )
            )

            is IOException -> send(
                thisCall.errorResult(
                    ErrorMsg(
                        errorCode = ErrorCode.NO_INTERNET.value
                    )
                )
            )
            else -> send(thisCall.errorResult(ErrorMsg(errorCode = ErrorCode.GENERIC.value)))
        }
    }
}
