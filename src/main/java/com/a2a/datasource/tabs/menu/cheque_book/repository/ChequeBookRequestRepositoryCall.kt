/*
 * Sends a cheque-book request and reports the outcome as a flow of ApiResult with NoResponse as
 * the body type. The request body and service id are wrapped in an envelope and fetched through
 * remoteDataSource. The reply is then read through the common BaseResponse shape, so the error
 * code, header and body are available whatever the service returns. SessionStore is shared state
 * here: the session token is cleared for Logout and replaced from a non-blank header token, and
 * OTP data is stored when the server asks for one. Exceptions are caught inside the flow and sent
 * as error results.
 */
package com.a2a.datasource.tabs.menu.cheque_book.repository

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * Emits Loading(true), then Loading(false) and one result. On an exception it emits an "exception"
 * result, then a mapped error for the four handled types and a GENERIC one for any other.
 */
internal fun SafeApiHelper.chequeBookRequestCall(
    requestBody: Any,
    serviceId: String
): Flow<ApiResult<NoResponse>> {
    return channelFlow {
        try {
            send(ApiResult.Loading(true))
            val a2a = A2ARequest(
                requestBody,
                serviceId
            )
            val requestModel = BaseRequestModel(a2a)
            // A "Logout" id empties the stored token before the fetch. Only a non-blank token in
            // the response header restores a value afterwards.
            if (serviceId == "Logout") {
                SessionStore.setSessionToken("")
            }
            val response = this@chequeBookRequestCall.remoteDataSource.fetch(requestModel)
            // Round-trip through Gson to read the common envelope of any response
            val responseClass =
                Gson().fromJson(Gson().toJson(response), BaseResponse::class.java)
            val errorMsg = responseClass.errorMsg
            val header = responseClass.a2AResponse
            val strResponse = Gson().toJson(responseClass.a2AResponse.body)
            // Keep what is needed to repeat this request after the OTP step
            if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
                // The service id, OTP reply body and serialized request are saved together, and
                // only for OTP_NEEDED, so all three describe the same request.
                SessionStore.setOtpServiceId(serviceId)
                SessionStore.setOtpResponse(JsonUtils.fromJson(strResponse, OtpResponse()))
                val strRequestBody = Gson().toJson(requestBody)
                SessionStore.setCachedRequestBody(strRequestBody)
            }

            // The text is chosen by the device's default locale: "en" reads eDesc, and every other
            // language reads aDesc. It is used only when building the Success result.
            val message = if (Locale.getDefault().language == "en") {
                errorMsg.eDesc
            } else {
                errorMsg.aDesc
            }
            val accessToken = header.header.sessionToken
            // A missing or blank header token keeps the stored token unchanged instead of
            // overwriting it with an empty value.
            if (!accessToken.isNullOrBlank()) {
                SessionStore.setSessionToken(header.header.sessionToken ?: "")
            }

            // A reply goes to buildResult unless its code is SUCCESS, one of the two
            // CREATE_PASSWORD codes, or OTP_NEEDED. For example, an unlisted code takes the first
            // branch with the parsed NoResponse body.
            val result: ApiResult<NoResponse> =
                if (errorMsg.errorCode != ErrorCode.SUCCESS.value
                    && errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value
                    && errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_EXPIRED.value
                    && errorMsg.errorCode != ErrorCode.OTP_NEEDED.value
                    ) {
                    val custom = SafeApiHelper.parseBody(
                        response,
                        NoResponse::class.java
                    )
                    SafeApiHelper.buildResult(errorMsg, requestBody, serviceId, header, custom)

                } else {
                    // The last flag is true only when the code is OTP_NEEDED. The
                    // password-creation codes therefore come out as Success with the flag false.
                    ApiResult.Success(
                        SafeApiHelper.parseBody(response, NoResponse::class.java),
                        message,
                        errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
                    )
                }

            // This Loading(false) is reached only when nothing above threw. On an exception, the
            // catch block's results are sent instead.
            send(ApiResult.Loading(false))
            send(result)
        } catch (e: Exception) {
            val exceptionDetails = e.message ?: ""
            // Sent before the typed error below, which is GENERIC for other
            // exception types.
            send(ResultFactory.loading("exception", exceptionDetails, false))
            // The first matching branch wins. SocketTimeoutException extends IOException, so
            // moving the IOException branch above it would turn timeouts into NO_INTERNET errors.
            when (e) {
                is HttpException -> {
                    val errorMsg = ErrorMsg(ErrorCode.GENERIC.value)
                    send(SafeApiHelper.errorResult(this@chequeBookRequestCall, errorMsg))

                }
                is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> {
                    val errorMsg = ErrorMsg(ErrorCode.GENERIC.value)
                    send(SafeApiHelper.errorResult(this@chequeBookRequestCall, errorMsg))

                }
                is SocketTimeoutException -> {
                    val errorMsg = ErrorMsg(ErrorCode.SESSION_TIME_OUT.value)
                    send(SafeApiHelper.errorResult(this@chequeBookRequestCall, errorMsg))
                }
                is IOException -> {
                    val errorMsg = ErrorMsg(ErrorCode.NO_INTERNET.value)
                    send(SafeApiHelper.errorResult(this@chequeBookRequestCall, errorMsg))
                }
                else -> {
                    val errorMsg = ErrorMsg(ErrorCode.GENERIC.value)
                    send(SafeApiHelper.errorResult(this@chequeBookRequestCall, errorMsg))
                }
            }
        }
    }
}
