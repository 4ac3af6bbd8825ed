/*
 * Runs a single request via thisCall's remote data source and reports it on the producer channel
 * as ApiResult values whose payload is parsed into DenominationResponse. Its error code, header
 * and body come from re-reading the response as BaseResponse. The header may refresh the session
 * token in SessionStore, and an OTP_NEEDED code also stores the service id, OTP data and request
 * JSON there. The normal sequence is Loading(true), Loading(false), then one result; an exception
 * instead yields an "exception" loading entry and an error result.
 */
package com.a2a.datasource.billPayment.mtn.repository

import json.JsonUtils
import result.ResultFactory
import app.recharge.DenominationResponse
import app.session.SessionStore
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.request.A2ARequest
import com.a2a.datasource.network.request.BaseRequestModel
import com.a2a.datasource.network.response.A2AResponse
import com.a2a.datasource.network.response.BaseResponse
import com.a2a.datasource.network.response.ErrorMsg
import com.a2a.datasource.network.safeApi.ErrorCode
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.google.gson.Gson
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.HttpException

suspend fun ProducerScope<ApiResult<DenominationResponse>>.loadDenominationsCall(
    requestBody: Any,
    serviceId: String,
    thisCall: SafeApiHelper
) {

    try {
        send(ApiResult.Loading(true))
        val errorMsg: ErrorMsg
        var a2AResponse: A2AResponse<*>
        var body: String

        val requestModel = BaseRequestModel(A2ARequest(requestBody, serviceId))
        // The Logout check resets the stored token before execute; a non-blank header token in the
        // response can overwrite it again.
        if (serviceId == "Logout")
            SessionStore.setSessionToken("")
        val response = thisCall.remoteDataSource.execute(requestModel)
        // Each Gson round trip turns whatever execute returns into BaseResponse; body is
        // reserialized so JsonUtils can parse it as OtpResponse.
        errorMsg = Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).errorMsg
        a2AResponse =
            Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse
        body = Gson().toJson(Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse.body)

        // State for the OTP step is written before the result is sent, so it is in SessionStore by
        // the time a receiver handles the OTP result.
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            val oResp: OtpResponse? = JsonUtils.fromJson(body, OtpResponse())
            SessionStore.setOtpResponse(oResp)
            val requestBody1: String = Gson().toJson(requestBody)
            SessionStore.setCachedRequestBody(requestBody1)
        }

        // Only a default language of "en" selects eDesc; "ar", "fr" or any other selects aDesc.
        // The message reaches only the Success result.
        val message = if (Locale.getDefault().language == "en") errorMsg.eDesc else errorMsg.aDesc

        // Applies to success and error codes alike; null or blank header tokens leave SessionStore
        // unchanged.
        a2AResponse.header.sessionToken?.takeIf { it.isNotBlank() }?.let { msg ->
            SessionStore.setSessionToken(msg)
        }


        val result: ApiResult<DenominationResponse> = when {
            // Both password-creation codes and OTP_NEEDED are treated as success; only OTP_NEEDED
            // sets the third Success argument to true. Other codes go to buildResult, which still
            // gets the parsed body.
            errorMsg.errorCode == ErrorCode.SUCCESS.value ||
                    errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value ||
                    errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_EXPIRED.value ||
                    errorMsg.errorCode == ErrorCode.OTP_NEEDED.value ->
                ApiResult.Success(
                    SafeApiHelper.parseBody(response, DenominationResponse::class.java),
                    message,
                    errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
                )
            else ->
                SafeApiHelper.buildResult(
                    errorMsg,
                    requestBody,
                    serviceId,
                    a2AResponse,
                    SafeApiHelper.parseBody(response, DenominationResponse::class.java)
                )
        }
        send(ApiResult.Loading(false))
        send(result)


    } catch (ex: Exception) {
        // Every exception first gets this "exception" result. Types not matched below get a
        // GENERIC error.
        send(ResultFactory.loading("exception", ex.message ?: "", false))
        // Keep SocketTimeoutException ahead of IOException: it is a subclass, and reordering would
        // turn timeouts into NO_INTERNET.
        when (ex) {
            is HttpException -> {
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )
            }

            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> {
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )
            }

            is SocketTimeoutException -> {
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(errorCode = ErrorCode.SESSION_TIME_OUT.value)
                    )
                )
            }

            is IOException -> {
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(errorCode = ErrorCode.NO_INTERNET.value)
                    )
                )
            }

            else -> {
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )
            }
        }
    }
}
