/*
 * Sends one delete-mail request through the remote data source and streams its progress into the
 * producer channel. The channel gets loading on, then loading off and a result; if anything
 * throws, it gets an error loading state and an error result picked by exception type.
 * SessionStore is updated along the way: the token is cleared for the Logout service id, OTP
 * context is saved when the server asks for OTP, and a new token from the response header is
 * stored.
 */
package com.a2a.datasource.tabs.menu.mailUtility.repository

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
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.channels.ProducerScope

/**
 * Shared implementation for the "delete mail(s)" API call.
 */
internal suspend fun ProducerScope<ApiResult<NoResponse>>.deleteMailCall(
    requestBody: Any,
    serviceId: String,
    thisCall: SafeApiHelper
) {
    // Failures in the request, in the Gson conversions or in building the result all land in the
    // catch block, where they are sent as results instead of escaping the producer.
    try {
        this.send(ApiResult.Loading(true))

        val aRequest = A2ARequest(body = requestBody, srvID = serviceId)
        val baseRequestModel = BaseRequestModel(a2ARequest = aRequest)

        // The token is cleared before the request is sent, and a non-blank token in the reply can
        // set it again further down.
        if (serviceId == "Logout") {
            SessionStore.setSessionToken("")
        }

        val response = thisCall.remoteDataSource.sendRequest(baseRequestModel)

        // The untyped response is turned into JSON and read back as BaseResponse to reach its
        // errorMsg and a2AResponse.
        val baseResponse: BaseResponse<*> =
            Gson().fromJson(Gson().toJson(response), BaseResponse::class.java)
        val errorMsg = baseResponse.errorMsg
        val a2aResponse = baseResponse.a2AResponse
        // A second parse re-serializes only a2AResponse.body, giving the raw JSON that the OTP
        // branch reads into an OtpResponse.
        val jsonBody =
            Gson().toJson(
                Gson()
                    .fromJson(
                        Gson().toJson(response),
                        BaseResponse::class.java
                    ).a2AResponse.body
            )

        // On OTP_NEEDED, the service id, that OtpResponse and the original request body as JSON
        // are stored before any result is sent.
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(JsonUtils.fromJson(jsonBody, OtpResponse()))
            SessionStore.setCachedRequestBody(
                Gson().toJson(requestBody)
            )
        }

        // Only a default language of "en" picks eDesc; every other language, for example "ar" or
        // "fr", gets aDesc.
        val message = if (Locale.getDefault().language == "en") errorMsg.eDesc else errorMsg.aDesc

        // A reply without a non-blank token leaves the stored token unchanged.
        if (a2aResponse.header.sessionToken.isNullOrBlank()
                .not()
        ) {
            SessionStore.setSessionToken(
                a2aResponse.header.sessionToken
                    ?: ""
            )
        }

        // Four codes give Success. Its last argument is true only for OTP_NEEDED, so an OTP reply
        // comes out as a success carrying that flag and the localized message.
        val result = if (errorMsg.errorCode == ErrorCode.SUCCESS.value ||
            errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value ||
            errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_EXPIRED.value ||
            errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
        ) {
            ApiResult.Success(
                20, SafeApiHelper.parseBody(response, NoResponse::class.java),
                message, errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
            )
        } else {
            // Every other code goes to buildResult together with the request, the service id and
            // the parsed body.
            SafeApiHelper.buildResult(
                baseResponse.errorMsg, requestBody, serviceId, a2aResponse,
                SafeApiHelper.parseBody(response, NoResponse::class.java)
            )
        }

        this.send(ApiResult.Loading(false))
        send(result)
    } catch (exception: Exception) {
        // The exception message, or an empty string when it is null, is sent with the "exception"
        // tag and loading off.
        send(ResultFactory.loading("exception", exception.message ?: "", false))
        // SocketTimeoutException is an IOException, so its branch must stay above the IOException
        // one, or timeouts would map to NO_INTERNET. Other exception types send the error
        // loading state above, then a GENERIC error.
        when (exception) {
            is retrofit2.HttpException -> this.send(
                SafeApiHelper.errorResult(
                    thisCall,
                    ErrorMsg(ErrorCode.GENERIC.value)
                )
            )

            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> this.send(
                SafeApiHelper.errorResult(
                    thisCall,
                    ErrorMsg(ErrorCode.GENERIC.value)
                )
            )

            is SocketTimeoutException -> this.send(
                SafeApiHelper.errorResult(
                    thisCall, ErrorMsg(
                        ErrorCode.SESSION_TIME_OUT.value
                    )
                )
            )

            is IOException -> this.send(
                SafeApiHelper.errorResult(
                    thisCall, ErrorMsg(
                        ErrorCode.NO_INTERNET.value
                    )
                )
            )

            else -> this.send(
                SafeApiHelper.errorResult(
                    thisCall,
                    ErrorMsg(ErrorCode.GENERIC.value)
                )
            )
        }
    }
}
