/*
 * Runs one logout-style request as a cold flow of ApiResult values: Loading(true), the network
 * call through remoteDataSource.logout, then Loading(false) and a result chosen by the response's
 * error code. It also updates SessionStore: the token is emptied for service id "Logout", replaced
 * by any non-blank token in the response header, and OTP data with the cached request is stored
 * when an OTP is required. Exceptions become error results instead.
 */
package com.a2a.datasource.authentication.logout.repository

import app.session.SessionStore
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
import kotlinx.coroutines.flow.channelFlow
import json.JsonUtils
import result.ResultFactory
import retrofit2.HttpException

fun logoutCall(
    requestBody: Any,
    serviceId: String,
    thisCall: SafeApiHelper
) =
    channelFlow<ApiResult<Unit>> {
        try {
            send(ApiResult.Loading(true))
            val a2aRequest = A2ARequest(requestBody, serviceId)
            val requestModel = BaseRequestModel(a2aRequest)
            // The token is emptied before the call, so it stays empty if the call throws.
            if (serviceId == "Logout") {
                SessionStore.setSessionToken("")
            }
            //logout
            val response = thisCall.remoteDataSource.logout(requestModel)
            // Round-tripping the response through Gson gives a BaseResponse whose errorMsg and
            // a2AResponse can be read whatever type logout returns.
            val convertRes = Gson().toJson(response)
            val baseResponse: BaseResponse<*> = Gson().fromJson(convertRes, BaseResponse::class.java)

            val errorMsg = baseResponse.errorMsg
            val header = baseResponse.a2AResponse.header
            var bodyJson = Gson().toJson(baseResponse.a2AResponse.body)

            //For OTP Service
            if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
                // On OTP_NEEDED the service id, the OTP data parsed from the response body and the
                // original request as JSON are all stored in SessionStore.
                SessionStore.setOtpServiceId(serviceId)
                val otpResponse = JsonUtils.fromJson(bodyJson, OtpResponse())
                SessionStore.setOtpResponse(otpResponse)
                bodyJson = Gson().toJson(requestBody)
                SessionStore.setCachedRequestBody(bodyJson)
            }
            // A null, empty or blank header token leaves the stored token as it is.
            if (header.sessionToken != null && !header.sessionToken.isNullOrBlank()) {
                SessionStore.setSessionToken(header.sessionToken ?: "")
            }
            val errorDesc: String
            // Only language "en" selects eDesc; any other, such as "fr", selects aDesc.
            if (Locale.getDefault().language == "en") {
                errorDesc = errorMsg.eDesc
            } else {
                errorDesc = errorMsg.aDesc
            }
            // SUCCESS, both create-password codes and OTP_NEEDED all yield Success, whose third
            // argument is true only for OTP_NEEDED; any other code goes to buildResult along with
            // the request, service id and response.
            val apiResult: ApiResult<Unit> = when (errorMsg.errorCode) {
                ErrorCode.SUCCESS.value,
                ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value,
                ErrorCode.CREATE_PASSWORD_EXPIRED.value,
                ErrorCode.OTP_NEEDED.value
                -> {
                    val body = SafeApiHelper.parseBody(response, Unit::class.java)
                    ApiResult.Success(
                        body,
                        errorDesc,
                        errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
                    )
                }
                else -> {
                    val body = SafeApiHelper.parseBody(response, Unit::class.java)
                    SafeApiHelper.buildResult(errorMsg, requestBody, serviceId, baseResponse.a2AResponse, body)
                }
            }
            // Loading(false) precedes the result, so collectors see loading end before the
            // outcome.
            send(ApiResult.Loading(false))
            send(apiResult)
        } catch (throwable: Exception) {
            // Every exception first sends a generic "exception" result. HTTP, timeout and I/O
            // failures then send a second, coded result. Other exceptions send a GENERIC one.
            send(
                ResultFactory.loading(
                    "exception",
                    throwable.message ?: "",
                    false
                )
            )
            // Both Retrofit's HttpException and the RxJava2 adapter's one map to GENERIC.
            if (throwable is HttpException) {
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        errorMsg = ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )
            } else if (throwable is com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        errorMsg = ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )
            } else if (throwable is SocketTimeoutException) {
                // SocketTimeoutException is checked before IOException because it is a subclass of
                // it; in the other order a timeout would get NO_INTERNET instead of
                // SESSION_TIME_OUT.
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        errorMsg = ErrorMsg(errorCode = ErrorCode.SESSION_TIME_OUT.value)
                    )
                )
            } else if (throwable is IOException) {
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        errorMsg = ErrorMsg(errorCode = ErrorCode.NO_INTERNET.value)
                    )
                )
            } else {
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        errorMsg = ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )
            }
        }
    }
