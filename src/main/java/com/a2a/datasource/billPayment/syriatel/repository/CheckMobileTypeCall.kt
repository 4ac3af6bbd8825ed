/*
 * Sends one recharge-check request as a producer coroutine and streams its progress and outcome
 * into the ProducerScope channel. The body and service id are wrapped in the shared request
 * envelope and sent through the helper's remote data source. The reply is then re-read as a
 * BaseResponse to get its error code, header and body. SessionStore receives any new session id
 * and, on OTP_NEEDED, the OTP details. Collectors see Loading(true), then a loading-false item,
 * then one result.
 */
package com.a2a.datasource.billPayment.syriatel.repository

import result.ResultFactory
import json.JsonUtils
import app.recharge.CheckForRechargeResponse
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
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException as RxHttpException
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

suspend fun ProducerScope<ApiResult<CheckForRechargeResponse>>.checkMobileTypeCall(
    requestBody: Any,
    serviceId: String,
    thisCall: SafeApiHelper
) {
    try {
        send(ApiResult.Loading(true))
        val baseReq = BaseRequestModel(A2ARequest(requestBody, serviceId))
        // Logout clears the stored session id before sending, but a non-blank id in the reply
        // header is still stored afterwards.
        if (serviceId == "Logout") {
            SessionStore.setSessionId("")
        }
        val response = thisCall.remoteDataSource.request(baseReq)
        // Each of these lines serializes the raw response to JSON and parses it back as
        // BaseResponse to reach one part of it.
        val errorMsg = Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).errorMsg
        val a2AResponse = Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse
        val a2AResponse2 = Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse
        val responseBodyString = Gson().toJson(a2AResponse2.body)
        // On OTP_NEEDED the service id, the body parsed as OtpResponse and the request body's JSON
        // are saved in SessionStore before the result is built.
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(JsonUtils.fromJson<OtpResponse>(responseBodyString, OtpResponse()))
            SessionStore.setCachedRequestBody(Gson().toJson(requestBody))
        }
        // Only an "en" locale gets eDesc, and any other language, for example "fr", gets aDesc.
        val language = Locale.getDefault().language
        val message = if (language == "en") errorMsg.eDesc else errorMsg.aDesc
        a2AResponse.header.sessionID?.let { if (it.isNotBlank()) SessionStore.setSessionId(it) }

        // SUCCESS, both CREATE_PASSWORD codes and OTP_NEEDED build a Success whose last flag is
        // true only for OTP_NEEDED. Every other code goes to buildResult with the error, request
        // and parsed body.
        val result = when {
            errorMsg.errorCode == ErrorCode.SUCCESS.value ||
            errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value ||
            errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_EXPIRED.value ||
            errorMsg.errorCode == ErrorCode.OTP_NEEDED.value -> ApiResult.Success(
                20,
                SafeApiHelper.parseBody(response, CheckForRechargeResponse::class.java),
                message,
                errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
            )
            else -> SafeApiHelper.buildResult(
                errorMsg, requestBody, serviceId, a2AResponse,
                SafeApiHelper.parseBody(response, CheckForRechargeResponse::class.java)
            )
        }
        send(ApiResult.Loading(false))
        send(result)
    } catch (e: Exception) {
        send(ResultFactory.loading("exception", e.message.orEmpty(), false))
        // SocketTimeoutException extends IOException, so its branch must stay above the
        // IOException one to map to SESSION_TIME_OUT rather than NO_INTERNET.
        when (e) {
            is HttpException -> send(thisCall.errorResult(ErrorMsg(ErrorCode.GENERIC.value)))
            is RxHttpException -> send(thisCall.errorResult(ErrorMsg(ErrorCode.GENERIC.value)))
            is SocketTimeoutException -> send(thisCall.errorResult(ErrorMsg(ErrorCode.SESSION_TIME_OUT.value)))
            is IOException -> send(thisCall.errorResult(ErrorMsg(ErrorCode.NO_INTERNET.value)))
            else -> send(thisCall.errorResult(ErrorMsg(ErrorCode.GENERIC.value)))
        }
    }
}
