/*
 * Sends one lookup request and streams its progress and result as ApiResult values over the
 * channel. The helper's remote data source posts the wrapped request. The reply is converted to
 * BaseResponse to read its error code, header token and body. That data updates shared
 * SessionStore state: OTP details on an OTP reply and the session token when one is returned. The
 * sequence is Loading(true), then Loading(false) and one result. If an exception is thrown, a
 * loading message and one mapped error follow instead.
 */
package com.a2a.datasource.lookup.repository

import json.JsonUtils
import result.ResultFactory
import app.session.SessionStore
import app.settings.model.LookupResponse
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.request.A2ARequest
import com.a2a.datasource.network.request.BaseRequestModel
import com.a2a.datasource.network.response.BaseResponse
import com.a2a.datasource.network.response.ErrorMsg
import com.a2a.datasource.network.safeApi.ErrorCode
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.google.gson.Gson
import kotlinx.coroutines.channels.SendChannel
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

suspend fun SendChannel<ApiResult<LookupResponse>>.sendLookup(
    requestBody: Any,
    serviceId: String,
    thisCall: SafeApiHelper
) {
    try {


        // Sent first so the caller can show progress before the network call starts.
        send(ApiResult.Loading(true))

        val inputRequest = A2ARequest(requestBody, serviceId)
        val request = BaseRequestModel(inputRequest)
        // The token is emptied before posting. Any non-blank token in the Logout reply's header
        // replaces it afterwards.
        if (serviceId == "Logout") { // clear the stored session token on logout
            SessionStore.setSessionToken("")
        }
        val baseReponse =
            thisCall.remoteDataSource.postRequest(request)
        // The same reply is serialized and parsed three times. It is read once for errorMsg, once
        // for a2AResponse (used for its header and as buildResult input) and once for the body as
        // JSON.
        var data = Gson().fromJson(Gson().toJson(baseReponse), BaseResponse::class.java).errorMsg
        var object1 = Gson().fromJson(Gson().toJson(baseReponse), BaseResponse::class.java).a2AResponse
        var content = Gson().toJson(
            Gson().fromJson(Gson().toJson(baseReponse), BaseResponse::class.java).a2AResponse.body
        )
        // Only OTP_NEEDED stores the service id, the OtpResponse parsed from the body JSON and the
        // request body as JSON.
        if (data.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(JsonUtils.fromJson(content, OtpResponse()))
            var jsonToSaveLocalDB = Gson().toJson(requestBody)

            SessionStore.setCachedRequestBody(jsonToSaveLocalDB)
        }
        var langauge = Locale.getDefault().language
        // Only the exact code "en" selects eDesc. Every other default language, such as "de",
        // shows aDesc.
        val statusMessage = if (langauge == "en") {
            data.eDesc
        } else {
            data.aDesc
        }
        // The header token is copied only when it has non-space text. An empty or missing token
        // keeps the current session token.
        if (!object1.header.sessionToken.isNullOrBlank()) {
            SessionStore.setSessionToken(
                object1.header.sessionToken ?: ""
            )

        }

        // With OTP_NEEDED, Success carries the parsed LookupResponse and a true flag. With SUCCESS
        // the flag is false. Codes outside the four listed pass through buildResult instead of a
        // direct Success.
        var results =
            if (data.errorCode != ErrorCode.SUCCESS.value &&
                data.errorCode != ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value &&
                data.errorCode != ErrorCode.CREATE_PASSWORD_EXPIRED.value && data.errorCode != ErrorCode.OTP_NEEDED.value
            ) {
                SafeApiHelper.buildResult(
                    data,
                    requestBody,
                    serviceId,
                    object1,
                    SafeApiHelper.parseBody(baseReponse, LookupResponse::class.java)
                )
            } else {
                ApiResult.Success(
                    20,
                    SafeApiHelper.parseBody(baseReponse, LookupResponse::class.java),
                    statusMessage, data.errorCode == ErrorCode.OTP_NEEDED.value
                )

            }


        // The loading state is closed before the result, matching the order used in the error
        // path.
        send(ApiResult.Loading(false))
        send(results)


    } catch (e: Exception) {
        // Loading ends first. Exception types not listed below, such as a JSON or null-field
        // failure, produce a GENERIC error result after it.
        send(ResultFactory.loading("exception",e.message?:"",false))
        // The first matching branch wins. A timeout matches SocketTimeoutException and yields
        // SESSION_TIME_OUT before the broader IOException branch can map it to NO_INTERNET.
        when (e) {
            is HttpException -> {
                send(thisCall.errorResult(ErrorMsg(ErrorCode.GENERIC.value)))
            }

            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> {
                send(
                    thisCall.errorResult(ErrorMsg(
                    ErrorCode.GENERIC.value
                )))
            }

            is SocketTimeoutException -> {
                send(
                    thisCall.errorResult(ErrorMsg(
                    ErrorCode.SESSION_TIME_OUT.value
                )))
            }

            is IOException -> {
                send(
                    thisCall.errorResult(ErrorMsg(
                    ErrorCode.NO_INTERNET.value
                )))
            }

            else -> {
                send(thisCall.errorResult(ErrorMsg(ErrorCode.GENERIC.value)))
            }

        }
    }
}
