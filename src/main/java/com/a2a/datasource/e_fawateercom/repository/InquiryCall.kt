/*
 * Posts one bill inquiry through the shared remote data source and sends its outcome into the
 * calling producer scope as ApiResult values. The raw reply is serialized and parsed back as
 * BaseResponse to reach its error block, header and body, whatever the concrete response type is.
 * SessionStore changes as a side effect: Logout empties the session id, a non-blank reply header
 * replaces it, and an OTP challenge saves its details. Success is built for four codes,
 * buildResult handles the rest, and exceptions become error results in the catch block.
 */
package com.a2a.datasource.e_fawateercom.repository

import bills.InquiryResponse
import result.ResultFactory
import app.session.SessionStore
import json.fromJson
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.request.A2ARequest
import com.a2a.datasource.network.request.BaseRequestModel
import com.a2a.datasource.network.response.BaseResponse
import com.a2a.datasource.network.response.ErrorMsg
import com.a2a.datasource.network.safeApi.ErrorCode
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.google.gson.Gson
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * Sends Loading(true), then Loading(false) and the result; if anything throws, an exception result
 * and one mapped error result follow.
 */
suspend fun ProducerScope<ApiResult<InquiryResponse>>.inquiryCall(
    requestBody: Any?,
    serviceId: String,
    thisCall: SafeApiHelper
) {
    try {
        // Comes before any other work, so progress is signalled even when building or posting the
        // request throws.
        send(ApiResult.Loading(true))
        val requestModel = A2ARequest(requestBody, serviceId)
        val apiRequest = BaseRequestModel(
            requestModel
        )
        // A Logout call empties the stored session id before posting; a session id in the reply
        // header may set it again further down.
        if (serviceId == "Logout") SessionStore.setSessionId("")

        val result = thisCall.remoteDataSource.postRequest(apiRequest)
        // Each of the three reads serializes the result and parses it as BaseResponse, so only
        // BaseResponse's fields are seen; header and json are the same a2AResponse.
        val error =
            Gson().fromJson(Gson().toJson(result), BaseResponse::class.java).errorMsg
        val header =
            Gson().fromJson(Gson().toJson(result), BaseResponse::class.java).a2AResponse
        val json = Gson().fromJson(Gson().toJson(result), BaseResponse::class.java).a2AResponse
        val body = Gson().toJson(json.body)
        // On OTP_NEEDED, SessionStore receives the service id, the OTP data decoded from the reply
        // body, and the request body serialized to JSON.
        if (error.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(body.fromJson(OtpResponse()))
            SessionStore.setCachedRequestBody(Gson().toJson(requestBody))
        }
        // eDesc is used only when the default locale's language is English; every other language
        // falls back to aDesc.
        val message = if (Locale.getDefault().language == "en") error.eDesc
        else error.aDesc
        if (!header.header.sessionID.isNullOrBlank()) {
            SessionStore.setSessionId(header.header.sessionID ?: "")
        }
        // Because OTP_NEEDED counts as accepted here, an OTP challenge is delivered as Success
        // with needCaptcha set rather than as an error.
        val baseResult = if (error.errorCode == ErrorCode.SUCCESS.value ||
            error.errorCode == ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value ||
            error.errorCode == ErrorCode.CREATE_PASSWORD_EXPIRED.value ||
            error.errorCode == ErrorCode.OTP_NEEDED.value
        ) {
            val rslt = SafeApiHelper.parseBody(result, InquiryResponse::class.java)
            val needCaptcha = error.errorCode == ErrorCode.OTP_NEEDED.value
            ApiResult.Success(20, rslt, message, needCaptcha)
        } else {
            // The body is parsed for these codes as well, and buildResult uses it with the error
            // block and header to decide what is sent.
            val clazz: InquiryResponse? = SafeApiHelper.parseBody(result, InquiryResponse::class.java)
            SafeApiHelper.buildResult(error, requestBody, serviceId, header, clazz)
        }

        // Sent only once baseResult exists, so a failure while parsing skips it and goes to the
        // catch block.
        send(ApiResult.Loading(false))
        send(baseResult)
    } catch (e: Exception) {
        send(ResultFactory.loading("exception", e.message ?: "", false))
        // Keep SocketTimeoutException ahead of IOException, which it extends, or timeouts would
        // report NO_INTERNET; other exceptions get a GENERIC error.
        when (e) {
            is HttpException -> {
                send(
                    SafeApiHelper.errorResult(
                        thisCall = thisCall,
                        errorMsg = ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )
            }

            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> {
                send(
                    SafeApiHelper.errorResult(
                        thisCall = thisCall,
                        errorMsg = ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )
            }

            is SocketTimeoutException -> {
                send(
                    SafeApiHelper.errorResult(
                        thisCall = thisCall,
                        errorMsg = ErrorMsg(errorCode = ErrorCode.SESSION_TIME_OUT.value)
                    )
                )
            }

            is IOException -> {
                send(
                    SafeApiHelper.errorResult(
                        thisCall = thisCall,
                        errorMsg = ErrorMsg(errorCode = ErrorCode.NO_INTERNET.value)
                    )
                )
            }

            else -> {
                send(
                    SafeApiHelper.errorResult(
                        thisCall = thisCall,
                        errorMsg = ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )
            }
        }

    }
}
