/*
 * Runs one request whose reply carries no payload and turns it into ApiResult<NoResponse> values
 * sent on a producer channel. The reply's error code is checked against four success codes, and
 * the reply is mapped either to a Success or to a result from SafeApiHelper.buildResult. The
 * function also keeps SessionStore in step with the server: it clears the token for Logout, stores
 * OTP details when OTP is required, and saves a fresh session token from the reply header.
 * Exceptions become an "exception" loading entry followed by a coded error.
 */
package com.a2a.datasource.authentication.otp.repository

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
import app.session.SessionStore
import json.JsonUtils
import result.ResultFactory
import kotlinx.coroutines.channels.ProducerScope
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import retrofit2.HttpException

/**
 * Sends Loading(true) first, then Loading(false) and one result on success. If anything in the try
 * throws, the loading steps are cut short and the catch sends its own two values instead.
 */
internal suspend fun sendCodeRequestCall(
    requestBody: Any?,
    serviceId: String,
    thisCall: SafeApiHelper,
    producer: ProducerScope<ApiResult<NoResponse>>
) {
    try {

        producer.send(ApiResult.Loading(true))
        val request = A2ARequest(
            body = requestBody,
            srvID = serviceId
        )
        val baseRequestModel = BaseRequestModel(a2ARequest = request)
        // The Logout check runs before the network call, so the token is already cleared even if
        // the call then fails.
        if (serviceId == "Logout") SessionStore.setSessionToken("")
        val response = thisCall.remoteDataSource.send(baseRequestModel)
        // The JSON round trip reads the reply as BaseResponse, whatever type send returns.
        val baseResponse = Gson().fromJson(Gson().toJson(response), BaseResponse::class.java)
        val errorMsg = baseResponse.errorMsg
        val a2AResponse = baseResponse.a2AResponse
        // The payload is kept as a JSON string so the OTP branch can parse it into an OtpResponse.
        val body = Gson().toJson(a2AResponse.body)
        // OTP needed: keep the service id, the OTP details and the request body for a later resend
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(JsonUtils.fromJson(body, OtpResponse()) as OtpResponse)
            SessionStore.setCachedRequestBody(Gson().toJson(requestBody) as String)
        }

        // The message follows the device language: "en" gives eDesc and every other language gives
        // aDesc.
        val errMsg = if (Locale.getDefault().language == "en") errorMsg.eDesc else errorMsg.aDesc
        val astToken = a2AResponse.header.sessionToken
        // Only a non-null, non-blank header token replaces the stored session token.
        if (astToken?.isNotBlank() == true) {
            SessionStore.setSessionToken(astToken)
        }

        // A reply counts as a success if its code is SUCCESS, either create-password code or
        // OTP_NEEDED. With any other code, such as GENERIC, buildResult receives the parsed
        // NoResponse data together with the original request. Only OTP_NEEDED sets isOtpNeeded to
        // true.
        val resultMap = if (errorMsg.errorCode != ErrorCode.SUCCESS.value &&
            errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value &&
            errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_EXPIRED.value &&
            errorMsg.errorCode != ErrorCode.OTP_NEEDED.value
        ) {
            SafeApiHelper.buildResult(
                errorMsg = errorMsg,
                requestBody = requestBody,
                serviceId = serviceId,
                a2aResponse = a2AResponse,
                data = SafeApiHelper.parseBody(response, NoResponse::class.java)
            )
        } else ApiResult.Success(
            value = SafeApiHelper.parseBody(response, NoResponse::class.java),
            successMessage = errMsg,
            isOtpNeeded = errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
        )

        // The loading state is closed before the outcome is sent.
        producer.send(ApiResult.Loading(false))
        producer.send(resultMap)

    } catch (e: Exception) {

        // Exception handling
        producer.send(ResultFactory.loading(key = "exception", msg = e.message ?: "", false))

        // Keep SocketTimeoutException before IOException, because it is a subclass and would
        // otherwise map to NO_INTERNET. Unmatched exceptions get a GENERIC error.
        when (e) {
            is HttpException -> producer.send(
                thisCall.errorResult(
                    ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                )
            )

            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> producer.send(
                thisCall.errorResult(
                    ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                )
            )

            is SocketTimeoutException -> producer.send(
                thisCall.errorResult(
                    ErrorMsg(errorCode = ErrorCode.SESSION_TIME_OUT.value)
                )
            )

            is IOException -> producer.send(
                thisCall.errorResult(
                    ErrorMsg(errorCode = ErrorCode.NO_INTERNET.value)
                )
            )

            else -> producer.send(
                thisCall.errorResult(
                    ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                )
            )
        }

    }
}
