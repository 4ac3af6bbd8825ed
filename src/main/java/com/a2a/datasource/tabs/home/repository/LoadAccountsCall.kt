/*
 * Sends one account-loading request and streams its progress and outcome into the producer channel
 * it extends, so it must run inside a channel-producing builder. The body and service id are
 * wrapped into the request model and passed to the helper's remote data source. The untyped reply
 * is round-tripped through Gson into BaseResponse to read its error block and header. Shared
 * SessionStore state is written along the way: the token for Logout, OTP details when an OTP is
 * demanded, and any non-blank token the reply carries. The error code then chooses between a
 * Success and the helper's own result builder.
 */
package com.a2a.datasource.tabs.home.repository

import app.accounts.model.LoadAccountsResponseData
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.request.A2ARequest
import com.a2a.datasource.network.request.BaseRequestModel
import com.a2a.datasource.network.response.BaseResponse
import com.a2a.datasource.network.response.ErrorMsg
import com.a2a.datasource.network.safeApi.ErrorCode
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
 * Emits Loading(true) first. Without an exception it then emits Loading(false) and one result. On
 * a caught exception it emits a loading state and one error result.
 */
suspend fun ProducerScope<ApiResult<LoadAccountsResponseData>>.loadAccountsCall(
    requestBody: Any,
    serviceId: String,
    thisCall: SafeApiHelper
) {
    try {
        send(ApiResult.Loading(true))
        val a2ARequest = A2ARequest(requestBody, serviceId)
        val baseRequestModel = BaseRequestModel(a2ARequest)

        // The match is exact and case-sensitive. For Logout the stored token is emptied before
        // execute runs, and a non-blank token in the reply would set it again below.
        if (serviceId == "Logout")
            SessionStore.setSessionToken("")

        // Gson turns a null reply into a null BaseResponse, so the errorMsg read then throws and
        // the catch reports GENERIC.
        val response: Any? = thisCall.remoteDataSource.execute(baseRequestModel)

        val responseError = Gson()
            .fromJson(Gson().toJson(response), BaseResponse::class.java).errorMsg
        val responseHeader = Gson()
            .fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse

        val a2AResponse1 =
            Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse
        // The body goes back to a JSON string because JsonUtils is handed text to build the
        // OtpResponse.
        val responseBody =
            Gson().toJson(a2AResponse1.body)


        // Keep the OTP details and the pending request for the OTP step
        if (responseError.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            // A null or wrongly typed parse makes this cast throw. By then the service id is
            // already stored, and the catch sends GENERIC.
            SessionStore.setOtpResponse(JsonUtils.fromJson(responseBody, OtpResponse()) as OtpResponse)
            SessionStore.setCachedRequestBody(Gson().toJson(requestBody))
        }

        // Only the language is checked: en_US picks eDesc, while fr_FR or any other non-English
        // default picks aDesc.
        val omsg: String =
            if (Locale.getDefault().language == "en") responseError.eDesc
            else responseError.aDesc
        // A null or blank token such as "  " leaves the stored one unchanged.
        val handshake: String? = responseHeader.header.sessionToken
        if (handshake?.isNotBlank() == true)
            SessionStore.setSessionToken(responseHeader.header.sessionToken ?: "")

        // OTP_NEEDED counts as success here, so an OTP demand reaches the caller as Success with
        // isOtpNeeded true.
        val apiResult: ApiResult<LoadAccountsResponseData> =
            if (responseError.errorCode == ErrorCode.SUCCESS.value || responseError.errorCode == ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value || responseError.errorCode == ErrorCode.CREATE_PASSWORD_EXPIRED.value || responseError.errorCode == ErrorCode.OTP_NEEDED.value) {
                ApiResult.Success(
                    SafeApiHelper.parseBody(response, LoadAccountsResponseData::class.java),
                    omsg,
                    isOtpNeeded = responseError.errorCode == ErrorCode.OTP_NEEDED.value
                )
            }
            else {
                // Any other code, unknown ones included, is handed to buildResult with the request
                // body, service id, header and parsed body.
                SafeApiHelper.buildResult(
                    responseError,
                    requestBody,
                    serviceId,
                    responseHeader,
                    SafeApiHelper.parseBody(response, LoadAccountsResponseData::class.java)
                )
            }

        send(ApiResult.Loading(false))
        send(apiResult)
    } catch (e: Exception) {
        send(ResultFactory.loading("exception", e.message ?: "", false))
        // SocketTimeoutException is an IOException, so its branch must stay above the IOException
        // one or timeouts would map to NO_INTERNET. An exception matching no branch sends the
        // loading state and a GENERIC error.
        when (e) {
            is HttpException -> send(thisCall.errorResult(ErrorMsg(ErrorCode.GENERIC.value)))
            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> send(
                thisCall.errorResult(
                    ErrorMsg(ErrorCode.GENERIC.value)
                )
            )

            is SocketTimeoutException -> send(
                thisCall.errorResult(
                    ErrorMsg(ErrorCode.SESSION_TIME_OUT.value)
                )
            )

            is IOException -> send(thisCall.errorResult(ErrorMsg(ErrorCode.NO_INTERNET.value)))
            else -> send(thisCall.errorResult(ErrorMsg(ErrorCode.GENERIC.value)))
        }
    }
}
