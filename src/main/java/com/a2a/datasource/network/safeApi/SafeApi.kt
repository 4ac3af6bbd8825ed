/*
 * Runs one service call as a flow: the request body and service id are wrapped in a
 * BaseRequestModel and sent through remoteDataSource, and the answer is read back as a
 * BaseResponse to choose success or failure. Each run emits Loading(true), then Loading(false) and
 * a Success or Failure; an exception instead yields a loading-off result and a typed error.
 * SessionStore is updated along the way: the token is reset for logout, replaced by any non-blank
 * response token, and OTP details are stored when the server asks for an OTP.
 */
package com.a2a.datasource.network.safeApi

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.request.A2ARequest
import com.a2a.datasource.network.request.BaseRequestModel
import com.a2a.datasource.network.response.BaseResponse
import com.a2a.datasource.network.response.ErrorMsg
import app.session.SessionStore
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import json.JsonUtils
import result.ResultFactory

/**
 * Reified T lets the body be converted to the caller's type at runtime through T::class.java.
 */
inline fun <reified T> SafeApiHelper.call(
    requestBody: Any?,
    serviceId: String,
): Flow<ApiResult<T>> = channelFlow {
    try {
        send(ApiResult.Loading(true))
        val baseRequestModel =
            BaseRequestModel(A2ARequest(requestBody, serviceId))

        // The logout service resets the stored session token before the request is sent; other
        // service ids leave it alone.
        when (serviceId) {
            "Logout" -> {
                SessionStore.setSessionToken("")
            }
        }

        val result = remoteDataSource.execute(baseRequestModel)

        // Serializing the untyped result and parsing it again turns whatever execute returned into
        // a BaseResponse with readable errorMsg and header fields.
        val responseWithoutGenericObject =  Gson().fromJson(
            Gson().toJson(result), BaseResponse::class.java)

        val errorMsg = responseWithoutGenericObject.errorMsg
        val responseBody = responseWithoutGenericObject.a2AResponse.body
        val responseBodyString = Gson().toJson(responseBody)



        when (errorMsg.errorCode) {
            // For OTP_NEEDED (-2), the service id, the response body read as an OtpResponse and
            // the request body as JSON are all kept in SessionStore; this answer is still treated
            // as success below.
            ErrorCode.OTP_NEEDED.value -> {
                SessionStore.setOtpServiceId(serviceId)
                SessionStore.setOtpResponse(
                    JsonUtils.fromJson(
                        responseBodyString, OtpResponse()
                    )
                )
                val transferRequest = Gson().toJson(requestBody)
                transferRequest.let {
                    SessionStore.setCachedRequestBody(transferRequest)
                }
            }
        }

       val currentLanguage =  (if (Locale.getDefault()
                .language == "en"
        ) "en" else "ar")

        val token =
            responseWithoutGenericObject.a2AResponse.header.sessionToken

        // Only a non-blank token replaces the stored one, so a response without a token keeps the
        // current session.
        if (!token.isNullOrBlank()) {
            SessionStore.setSessionToken(responseWithoutGenericObject.a2AResponse.header.sessionToken ?: "")
        }

        // Anything but success, password creation or an OTP request is reported as a failure
        val apiResult: ApiResult<T> = if (errorMsg.errorCode != ErrorCode.SUCCESS.value &&
            errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value &&
            errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_EXPIRED.value &&
            errorMsg.errorCode != ErrorCode.OTP_NEEDED.value
        ) {
            // Even a failure carries the parsed body and service id; for example, errorCode 10
            // becomes a Failure with INVALID_PIN, while -5 falls to the Success branch.
            getErrorResult(
                errorMsg = errorMsg,
                data = SafeApiHelper.parseBody(result, T::class.java) as T,
                serviceId = serviceId
            )
        } else {
            ApiResult.Success(SafeApiHelper.parseBody(result, T::class.java) as T)
        }
        send(ApiResult.Loading(false))
        send(apiResult)
    } catch (e: Exception) {
        // Every exception first ends the loading state (and is logged), and known types then add
        // a typed error.
        send(ResultFactory.loading("exception", e.message ?: "", false))
        when (e) {
            is HttpException -> {
                send(
                    errorResult(
                        errorMsg = ErrorMsg(ErrorCode.GENERIC.value)
                    )
                )
            }

            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> {
                send(
                    errorResult(
                        errorMsg = ErrorMsg(ErrorCode.GENERIC.value)
                    )
                )
            }

            is SocketTimeoutException -> {
                // SocketTimeoutException is itself an IOException, so this branch must stay above
                // the IOException one or a timeout would be reported as NO_INTERNET (100) instead
                // of SESSION_TIME_OUT (16).
                send(
                    errorResult(
                        errorMsg = ErrorMsg(ErrorCode.SESSION_TIME_OUT.value)
                    )
                )
            }
            is IOException -> {
                send(
                    errorResult(
                        errorMsg = ErrorMsg(ErrorCode.NO_INTERNET.value)
                    )
                )
            }
            else -> {
                send(
                    errorResult(
                        errorMsg = ErrorMsg(ErrorCode.GENERIC.value)
                    )
                )
            }
        }
    }
}

/**
 * Runs the call and returns the Authorization header of the request actually sent, or an empty
 * string when that header is absent.
 */
suspend fun getHeadersEncryptionToken(apiCall: suspend () -> Response<*>): String =
    apiCall().raw().request.header("Authorization") ?: ""
