/*
 * Runs one bill-list request through the shared remote data source and sends its reply into the
 * calling producer scope as ApiResult values. The reply is round-tripped through Gson into
 * BaseResponse, so the error block, header and body can be read without the concrete result type.
 * SessionStore is updated along the way: the session id is emptied for Logout and refreshed from
 * any non-blank reply header, and an OTP challenge stores its data there. Four codes become
 * Success, every other code goes to SafeApiHelper.buildResult, and thrown exceptions are mapped to
 * error codes in the catch block.
 */
package com.a2a.datasource.e_fawateercom.repository

import app.form.BillPaymentSummary as BillsResponse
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
 * Emits Loading(true), then Loading(false) and one result; on an exception, an exception result
 * followed by one mapped error result.
 */
suspend fun ProducerScope<ApiResult<BillsResponse>>.getMyBillsCall(
    requestBody: Any?,
    serviceId: String,
    thisCall: SafeApiHelper
) {
    try {
        // Sent before the request is built, so a collector can show progress even when a later
        // step throws.
        send(ApiResult.Loading(true))
        val requestModel = A2ARequest(requestBody, serviceId)
        val apiRequest = BaseRequestModel(
            requestModel
        )
        // For Logout the stored session id is emptied before posting, and a non-blank session id
        // in the reply can still set it again below.
        if (serviceId == "Logout") SessionStore.setSessionId("")

        val result = thisCall.remoteDataSource.postRequest(apiRequest)
        // Each read turns the raw result into JSON and parses it as BaseResponse, so only fields
        // that BaseResponse declares are seen; header and json hold the same a2AResponse.
        val error =
            Gson().fromJson(Gson().toJson(result), BaseResponse::class.java).errorMsg
        val header =
            Gson().fromJson(Gson().toJson(result), BaseResponse::class.java).a2AResponse
        val json = Gson().fromJson(Gson().toJson(result), BaseResponse::class.java).a2AResponse
        val body = Gson().toJson(json.body)
        // An OTP challenge leaves three things in SessionStore: the service id, the OTP data
        // decoded from the reply body, and the request body as JSON.
        if (error.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(body.fromJson(OtpResponse()))
            SessionStore.setCachedRequestBody(Gson().toJson(requestBody))
        }
        // Only an English default locale gets eDesc; any other language gets aDesc.
        val message = if (Locale.getDefault().language == "en") error.eDesc
        else error.aDesc
        if (!header.header.sessionID.isNullOrBlank()) {
            SessionStore.setSessionId(header.header.sessionID ?: "")
        }
        // OTP_NEEDED is one of the four accepted codes, so an OTP challenge reaches the collector
        // as Success with needCaptcha true, not as an error.
        val baseResult = if (error.errorCode == ErrorCode.SUCCESS.value ||
            error.errorCode == ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value ||
            error.errorCode == ErrorCode.CREATE_PASSWORD_EXPIRED.value ||
            error.errorCode == ErrorCode.OTP_NEEDED.value
        ) {
            val rslt = SafeApiHelper.parseBody(result, BillsResponse::class.java)
            val needCaptcha = error.errorCode == ErrorCode.OTP_NEEDED.value
            ApiResult.Success(20, rslt, message, needCaptcha)
        } else {
            // For any other code the body is still parsed, and buildResult gets it along with the
            // error block and header to pick the result.
            val clazz: BillsResponse? = SafeApiHelper.parseBody(result, BillsResponse::class.java)
            SafeApiHelper.buildResult(error, requestBody, serviceId, header, clazz)
        }

        // Loading(false) goes out only after the result is built, so a parse failure reaches the
        // catch block without ever sending it.
        send(ApiResult.Loading(false))
        send(baseResult)
    } catch (e: Exception) {
        send(ResultFactory.loading("exception", e.message ?: "", false))
        // SocketTimeoutException must stay before IOException, its superclass, or timeouts would
        // map to NO_INTERNET; unlisted exceptions send a GENERIC error.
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
