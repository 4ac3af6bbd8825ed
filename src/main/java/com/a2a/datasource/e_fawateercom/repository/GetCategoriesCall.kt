/*
 * Performs one remote call for the given service id and reports it on the producer channel as a
 * sequence of ApiResult values. The request is wrapped in an A2ARequest envelope, and the reply is
 * re-read as BaseResponse to reach its error block, header and body. SessionStore is written on
 * the way: a Logout blanks the token, a non-blank reply token replaces it, and an OTP request
 * stores the service id, OTP reply and request. The error code chooses between Success and
 * SafeApiHelper.buildResult, while exceptions map to coded errors.
 */
package com.a2a.datasource.e_fawateercom.repository

import app.form.BillPaymentSummary as BillsResponse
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
import json.JsonUtils
import kotlinx.coroutines.channels.ProducerScope
import result.ResultFactory
import retrofit2.HttpException
import app.session.SessionStore

/**
 * Emits Loading(true), then Loading(false) and one result. If anything throws, a generic exception
 * result is sent instead, always followed by a coded error.
 */
suspend fun ProducerScope<ApiResult<BillsResponse>>.getCategoriesCall(
    requestBody: Any?,
    serviceId: String,
    safeApiHelper: SafeApiHelper
) {
    // All sends are inside this try, so an exception from any step, the request included, stops
    // the normal sends and runs the catch block.
    try {
        send(ApiResult.Loading(true))

        val a2ARequest = A2ARequest(requestBody, serviceId)
        val baseRequestModel = BaseRequestModel(a2ARequest)

        // The token is cleared only for the exact id "Logout", before the request goes out; a
        // non-blank token in the reply would set it again below.
        if (serviceId == "Logout") {
            SessionStore.setSessionToken("")
        }
        val baseResponse = safeApiHelper.remoteDataSource.request(baseRequestModel)
        // Gson writes the reply to JSON and parses it back as BaseResponse, giving typed access to
        // errorMsg, a2AResponse and body.
        val errorMsg = Gson().fromJson(Gson().toJson(baseResponse), BaseResponse::class.java).errorMsg

        val a2AResponse =
            Gson().fromJson(Gson().toJson(baseResponse), BaseResponse::class.java).a2AResponse
        val responseBodyObject =
            Gson().fromJson(Gson().toJson(baseResponse), BaseResponse::class.java).a2AResponse
        // This JSON string of the body is read only in the OTP branch.
        val responseBody = Gson().toJson(responseBodyObject.body)
        // OTP_NEEDED stores the service id, the OTP reply parsed from the body and the request
        // JSON, and below it still yields Success with isOtpNeeded true.
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(JsonUtils.fromJson(responseBody, OtpResponse()))
            // A null requestBody becomes the text "null" here.
            val jsonRequest = Gson().toJson(requestBody)
            SessionStore.setCachedRequestBody(jsonRequest)
        }
        // Language "en" selects eDesc; every other language, e.g. "ar", selects aDesc. Only the
        // Success result carries this text.
        val langIsEn: Boolean = Locale.getDefault().language == "en"
        val errorMessage = if (langIsEn) errorMsg.eDesc else errorMsg.aDesc
        // update SESSION_Token provided from response
        if (!a2AResponse.header.sessionToken.isNullOrBlank()) {
            SessionStore.setSessionToken(a2AResponse.header.sessionToken ?: "")
        }

        // Parsed ahead of the branch, so both Success and buildResult receive the body.
        val baseEntity =
            SafeApiHelper.parseBody(baseResponse, BillsResponse::class.java)

        // SUCCESS, CREATE_PASSWORD_FOR_FIRST_TIME, CREATE_PASSWORD_EXPIRED and OTP_NEEDED give
        // Success; any other code, passed with the request, service id and reply, gives the
        // buildResult outcome.
        val mainResult: ApiResult<BillsResponse> =
            if (
                errorMsg.errorCode != ErrorCode.SUCCESS.value
                && errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value
                && errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_EXPIRED.value
                && errorMsg.errorCode != ErrorCode.OTP_NEEDED.value
            ) {
                SafeApiHelper.buildResult(
                    errorMsg = errorMsg,
                    requestBody = requestBody,
                    serviceId = serviceId,
                    a2aResponse = a2AResponse,
                    data = baseEntity
                )
            } else {
                // Success branch (الحالات الإيجابية)
                ApiResult.Success(
                    baseEntity,
                    errorMessage,
                    isOtpNeeded = errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
                )
            }

        send(ApiResult.Loading(false))
        send(mainResult)

    } catch (e: Exception) {
        // The exception message, or "" if it has none, is sent before the coded error. A
        // SocketTimeoutException gives SESSION_TIME_OUT, other IOExceptions NO_INTERNET, and
        // either HttpException or anything else GENERIC.
        send(ResultFactory.loading("exception", e.message ?: "", false))
        // SocketTimeoutException is an IOException, so its branch must stay above the IOException
        // branch. Other exception types get a GENERIC error result.
        when (e) {
            is HttpException ->
                send(
                    safeApiHelper.errorResult(
                        errorMsg = ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )

            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException ->
                send(
                    safeApiHelper.errorResult(
                        errorMsg = ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )

            is SocketTimeoutException ->
                send(
                    safeApiHelper.errorResult(
                        errorMsg = ErrorMsg(errorCode = ErrorCode.SESSION_TIME_OUT.value)
                    )
                )

            is IOException ->
                send(
                    safeApiHelper.errorResult(
                        errorMsg = ErrorMsg(errorCode = ErrorCode.NO_INTERNET.value)
                    )
                )

            else ->
                send(
                    safeApiHelper.errorResult(
                        errorMsg = ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )
        }
    }
}
