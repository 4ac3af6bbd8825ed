/*
 * Sends one service request through the inherited remote data source and turns the reply into a
 * flow of ApiResult values. Around the call it updates SessionStore: it clears the token for
 * Logout, saves OTP details when the server asks for OTP, and stores any new session token from
 * the response header. The reply is read by converting it to JSON with Gson and parsing that as
 * BaseResponse, and its error code chooses between a Success result and the result from
 * buildResult. Exceptions are caught inside the flow and sent as error results, so they do not
 * reach the collector.
 */
package com.a2a.datasource.requestservices.repository

import app.request.Request
import app.servicepost.RequestServicesPostData
import app.session.SessionStore
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.ApiService
import result.ResultFactory
import com.a2a.datasource.network.request.A2ARequest
import com.a2a.datasource.network.request.BaseRequestModel
import com.a2a.datasource.network.response.BaseResponse
import com.a2a.datasource.network.response.ErrorMsg
import com.a2a.datasource.network.safeApi.ErrorCode
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.network.safeApi.SafeApiHelper
import json.JsonUtils
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * Wraps one service call as a Flow. It emits Loading(true), then Loading(false) and the result on
 * success, or two error results on failure.
 */
class RequestRepository constructor(apiService: ApiService) : SafeApiHelper(apiService) {
    /**
     * The post data is built once, but the channelFlow body runs again for each collector, so each
     * collection sends a new request.
     */
    fun request(request: Request, serviceId: String): Flow<ApiResult<NoResponse>> {
        val servicePostData = RequestServicesPostData(request)
        return channelFlow {
            try {
                send(ApiResult.Loading(isLoading = true))
                val requestBody = BaseRequestModel(A2ARequest(servicePostData, serviceId))
                // Logging out clears the stored session token
                if (serviceId == "Logout") {
                    // The token is cleared before the call is made, so it stays cleared even if
                    // the call then throws.
                    SessionStore.setSessionToken("")
                }
                val response = remoteDataSource.send(requestBody)
                // The response is written to JSON with Gson and read back as BaseResponse to reach
                // its fields. The same round trip is repeated for each value below.
                val errorMsg = Gson().fromJson(
                    Gson().toJson(response),
                    BaseResponse::class.java
                ).errorMsg
                val a2AResponse = Gson().fromJson(
                    Gson().toJson(response),
                    BaseResponse::class.java
                ).a2AResponse
                val a2AResponseBody = Gson().fromJson(
                    Gson().toJson(response),
                    BaseResponse::class.java
                ).a2AResponse
                // The body is kept as a JSON string so that JsonUtils can parse it into
                // OtpResponse.
                val body = Gson().toJson(a2AResponseBody.body)
                // On OTP_NEEDED, the service id, the parsed OTP response and the JSON of the
                // original post data are kept in SessionStore.
                if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
                    SessionStore.setOtpServiceId(serviceId)
                    SessionStore.setOtpResponse(JsonUtils.fromJson(body, OtpResponse()))
                    val rbReq = Gson().toJson(servicePostData)
                    SessionStore.setCachedRequestBody(rbReq)
                }
                // Any language other than "en" uses aDesc.
                val desc =
                    if (Locale.getDefault().language == "en") errorMsg.eDesc else errorMsg.aDesc

                val sessionToken = a2AResponse.header.sessionToken
                // A null or blank token leaves the stored one unchanged, so after Logout the token
                // stays empty unless the server returns a new one.
                if (!sessionToken.isNullOrBlank()) {
                    SessionStore.setSessionToken(sessionToken)
                }
                // Four codes count as success. The last argument of Success is true only for
                // OTP_NEEDED.
                val result: ApiResult<NoResponse> =
                    if (errorMsg.errorCode == ErrorCode.SUCCESS.value ||
                        errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value ||
                        errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_EXPIRED.value ||
                        errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
                    ) {
                        ApiResult.Success(20, parseBody(response, NoResponse::class.java), desc, (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value))
                    } else {
                        // Every other code goes to the inherited buildResult, together with the
                        // request data and the parsed body.
                        buildResult(errorMsg, servicePostData, serviceId, a2AResponse, parseBody(response, NoResponse::class.java))
                    }
                send(ApiResult.Loading(isLoading = false))
                send(result)
            } catch (e: Exception) {
                // The generic exception result is always sent first. Only the four types below add
                // a mapped error; any other type adds a GENERIC error.
                send(ResultFactory.loading("exception", e.message ?: "", false))
                // SocketTimeoutException is a subclass of IOException, so its branch has to come
                // first. Otherwise a timeout would map to NO_INTERNET.
                when (e) {
                    is HttpException -> {
                        send(errorResult(ErrorMsg(ErrorCode.GENERIC.value)))
                    }

                    is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> {
                        send(errorResult(ErrorMsg(ErrorCode.GENERIC.value)))
                    }

                    is SocketTimeoutException -> {
                        send(errorResult(ErrorMsg(ErrorCode.SESSION_TIME_OUT.value)))
                    }

                    is IOException -> {
                        send(errorResult(ErrorMsg(ErrorCode.NO_INTERNET.value)))
                    }

                    else -> {
                        send(errorResult(ErrorMsg(ErrorCode.GENERIC.value)))
                    }
                }
            }
        }
    }
}
