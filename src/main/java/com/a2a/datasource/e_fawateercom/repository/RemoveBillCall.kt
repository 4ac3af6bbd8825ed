/*
 * Runs a bill-removal style service call and emits ApiResult values typed to BillsResponse into
 * the calling producer. It emits a start-loading state, fetches through thisCall's remote data
 * source, reads the error code and header from the converted BaseResponse, and finishes with a
 * stop-loading state plus one result. SessionStore is written for the session token and for
 * OTP_NEEDED responses. All exceptions are turned into error results by their type.
 */
package com.a2a.datasource.e_fawateercom.repository

import json.JsonUtils
import result.ResultFactory
import app.session.SessionStore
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
import kotlinx.coroutines.channels.ProducerScope
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

internal suspend fun ProducerScope<ApiResult<BillsResponse>>.removeBillCall(
    requestBody: Any?,
    serviceId: String,
    thisCall: SafeApiHelper
) {
    try {
        // Loading(true) goes out before any work, so even an immediate failure is preceded by it.
        send(ApiResult.Loading(true))
        val requestModel = BaseRequestModel(
            A2ARequest(requestBody, serviceId)
        )
        // Logging out clears the stored header message
        if (serviceId == "Logout") {
            SessionStore.setSessionToken("")
        }

        // Any exception thrown from here on, including while parsing, is handled by the catch
        // below rather than by the caller.
        val response = thisCall.remoteDataSource.fetch(requestModel)

        val responseString = Gson().toJson(response)
        // BaseResponse::class.java carries no type argument, so the parsed value is
        // BaseResponse<*> and its body stays untyped until re-serialized into bodyJson.
        val baseResponse: BaseResponse<*> = Gson().fromJson(responseString, BaseResponse::class.java)

        val errorMsg = baseResponse.errorMsg

        val a2AResponse = baseResponse.a2AResponse
        val bodyJson = Gson().toJson(a2AResponse.body)

        // OTP_NEEDED saves the service id, the OTP details read from the body and the request
        // serialized to JSON into SessionStore, before the result is built.
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)

            SessionStore.setOtpResponse(
                JsonUtils.fromJson(
                    bodyJson,
                    OtpResponse()
                )
            )

            val jsonRequest = Gson().toJson(requestBody)
            SessionStore.setCachedRequestBody(jsonRequest)
        }

        // The device's default locale picks the message language: "en" uses eDesc, any other
        // language uses aDesc.
        val isEnglish = Locale.getDefault().language == "en"
        val desc = if (isEnglish) {
            errorMsg.eDesc
        } else {
            errorMsg.aDesc
        }

        val headerMessage = a2AResponse.header.sessionToken

        // Only a non-blank token replaces the stored one; responses without a token keep the
        // current session token.
        if (!headerMessage.isNullOrBlank()) {
            SessionStore.setSessionToken(headerMessage)
        }

        // SUCCESS, both CREATE_PASSWORD codes and OTP_NEEDED skip buildResult; for example,
        // OTP_NEEDED yields a Success whose last argument is true, SUCCESS one whose last argument
        // is false.
        val result = if (errorMsg.errorCode != ErrorCode.SUCCESS.value
            && errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value
            && errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_EXPIRED.value
            && errorMsg.errorCode != ErrorCode.OTP_NEEDED.value
        ) {
            SafeApiHelper.buildResult(
                errorMsg,
                requestBody,
                serviceId,
                a2AResponse,
                SafeApiHelper.parseBody(response, BillsResponse::class.java)
            )
        } else {
            // The body is parsed from the original response into BillsResponse on both branches,
            // so either result carries the typed body.
            ApiResult.Success(
                20,
                SafeApiHelper.parseBody(response, BillsResponse::class.java),
                desc,
                errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
            )
        }

        // The stop-loading state is sent before the result, so a collector sees loading end before
        // it receives the outcome.
        send(ApiResult.Loading(false))
        send(result)

    } catch (e: Exception) {
        // Always sent first; the four types below add a typed result, any other exception sends
        // a GENERIC error.
        send(ResultFactory.loading("exception", e.message ?: "", false))
        when (e) {
            is retrofit2.HttpException -> send(
                SafeApiHelper.errorResult(
                    thisCall, ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                )
            )

            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> send(
                SafeApiHelper.errorResult(
                    thisCall, ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                )
            )

            is SocketTimeoutException -> {
                // This branch must come before IOException, its superclass, or a timeout would be
                // mapped to NO_INTERNET instead of SESSION_TIME_OUT.
                send(
                    SafeApiHelper.errorResult(
                        thisCall, ErrorMsg(errorCode = ErrorCode.SESSION_TIME_OUT.value)
                    )
                )
            }

            is IOException -> {
                // Any other IOException, such as a refused connection, is reported as NO_INTERNET.
                send(
                    SafeApiHelper.errorResult(
                        thisCall, ErrorMsg(errorCode = ErrorCode.NO_INTERNET.value)
                    )
                )
            }

            else -> send(
                SafeApiHelper.errorResult(
                    thisCall, ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                )
            )
        }
    }
}
