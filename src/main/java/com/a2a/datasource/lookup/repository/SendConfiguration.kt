/*
 * Posts one lookup-configuration request and reports its progress and outcome as a series of
 * ApiResult values on the receiving channel. The body and service id are wrapped in an A2ARequest
 * inside a BaseRequestModel and posted through the helper's remote data source. The reply is
 * re-read as a BaseResponse for its error block, header and body. SessionStore is updated along
 * the way, and the error code then picks either a success result or the helper's built result.
 */
package com.a2a.datasource.lookup.repository

import json.JsonUtils
import result.ResultFactory
import app.session.SessionStore
import app.settings.model.ConfigurationResponse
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

suspend fun SendChannel<ApiResult<ConfigurationResponse>>.sendConfiguration(
    requestBody: Any,
    serviceId: String,
    thisCall: SafeApiHelper
) {
    try {


        // Loading(true) is sent before any request work, so a collector sees loading start even
        // when the post throws.
        send(ApiResult.Loading(true))
        val inputRequest = A2ARequest(requestBody, serviceId)
        val request = BaseRequestModel(inputRequest)
        // Cleared before the post, so a Logout reply whose header carries a non-blank token sets
        // it again at the token step below.
        if (serviceId == "Logout") { // clear the stored session token on logout
            SessionStore.setSessionToken("")
        }
        val baseReponse =
            thisCall.remoteDataSource.postRequest(request)
        // Each of these three lines turns the raw reply into JSON and parses it back as
        // BaseResponse, then takes one part: the error block, the response with its header, and
        // the body re-serialized as JSON text.
        var data = Gson().fromJson(Gson().toJson(baseReponse), BaseResponse::class.java).errorMsg
        var object1 = Gson().fromJson(Gson().toJson(baseReponse), BaseResponse::class.java).a2AResponse
        var content = Gson().toJson(
            Gson().fromJson(Gson().toJson(baseReponse), BaseResponse::class.java).a2AResponse.body
        )
        // For an OTP reply, SessionStore keeps the service id, the body parsed as OtpResponse and
        // the original request body as JSON.
        if (data.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(JsonUtils.fromJson(content, OtpResponse()))
            var jsonToSaveLocalDB = Gson().toJson(requestBody)

            SessionStore.setCachedRequestBody(jsonToSaveLocalDB)
        }
        var langauge = Locale.getDefault().language
        // The default locale's language picks the text: "en" gives eDesc, while "fr" or any other
        // code gives aDesc.
        val statusMessage = if (langauge == "en") {
            data.eDesc
        } else {
            data.aDesc
        }
        // A null or blank token leaves the stored one unchanged.
        if (!object1.header.sessionToken.isNullOrBlank()) {
            SessionStore.setSessionToken(
                object1.header.sessionToken ?: ""
            )

        }

        // SUCCESS, both CREATE_PASSWORD codes and OTP_NEEDED all go to Success. For example,
        // CREATE_PASSWORD_EXPIRED gives a false OTP flag and OTP_NEEDED gives true. Any other code
        // goes to buildResult with the request and header.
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
                    SafeApiHelper.parseBody(baseReponse, ConfigurationResponse::class.java)
                )
            } else {
                ApiResult.Success(
                    20,
                    SafeApiHelper.parseBody(
                        baseReponse,
                        ConfigurationResponse::class.java
                    ),
                    statusMessage, data.errorCode == ErrorCode.OTP_NEEDED.value
                )

            }


        // Loading is switched off before the single result is sent.
        send(ApiResult.Loading(false))
        send(results)


    } catch (e: Exception) {
        // Loading is switched off before any error is sent. Exceptions outside the four types
        // below, such as a parse failure, emit this message and then a GENERIC error result.
        send(ResultFactory.loading("exception",e.message?:"",false))
        // SocketTimeoutException is a subclass of IOException, so its branch must stay above the
        // IOException one, or timeouts would be reported as NO_INTERNET.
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
