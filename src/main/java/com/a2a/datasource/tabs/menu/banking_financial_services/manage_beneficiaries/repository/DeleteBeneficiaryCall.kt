/*
 * Performs a beneficiary delete as a producer extension: it emits Loading(true), executes the
 * request, and emits one ApiResult<NoResponse> built from the reply's error code. The reply is
 * read as a BaseResponse by writing it to JSON and parsing it back. That envelope feeds
 * SessionStore (OTP data when an OTP is required, a new token when the header has one) and the
 * choice between Success and SafeApiHelper.buildResult. Any thrown exception ends in a
 * SafeApiHelper.errorResult whose code depends on the exception type.
 */
package com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.repository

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
import app.session.SessionStore
import json.fromJson
import result.ResultFactory
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * Must run inside a producer scope such as channelFlow. Every send suspends until the channel
 * takes the value.
 */
internal suspend fun ProducerScope<ApiResult<NoResponse>>.deleteBeneficiaryCall(
    requestBody: Any?,
    serviceId: String,
    thisCall: SafeApiHelper
) {

    try {
        send(ApiResult.Loading(true))

        // requestBody may be null. It is wrapped with the service id and then into the base model
        // without any checks.
        val request = A2ARequest(requestBody, serviceId)
        val baseRequestModel = BaseRequestModel(a2ARequest = request)

        // Clearing happens before execute, so this call starts with an empty stored token. A
        // non-blank token in the reply then restores one.
        if (serviceId == "Logout") {
            SessionStore.setSessionToken("")
        }

        val response = thisCall.remoteDataSource.execute(baseRequestModel)


        // The JSON round trip reads the error, header and body out of whatever object execute
        // returns. The three reads parse the same JSON, so they agree.
        val errorMsg = Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).errorMsg
        val a2AResponse =
            Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse

        // The body is re-serialized to a string because fromJson below parses from JSON text.
        val body = Gson().toJson(
            Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse.body
        )
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            //Store OTP details

            SessionStore.setOtpServiceId(serviceId)
            // The OTP body, the service id and the original request as JSON are stored together,
            // so they stay consistent for the same pending call.
            SessionStore.setOtpResponse(body.fromJson(OtpResponse()))
            SessionStore.setCachedRequestBody(Gson().toJson(requestBody))
        }
        // The language check compares only the language code. en_GB and en_US both give eDesc, and
        // every other language gives aDesc.
        var errorMsgStr: String =
            if (Locale.getDefault().language == "en") errorMsg.eDesc else errorMsg.aDesc

        // A token that is null, empty or only whitespace does not replace the stored session
        // token.
        if (a2AResponse.header.sessionToken?.isBlank() == false) {
            SessionStore.setSessionToken(a2AResponse.header.sessionToken ?: "")
        }

        // Codes other than success, password creation and OTP go through the error builder
        val result: ApiResult<NoResponse> = if (errorMsg.errorCode != ErrorCode.SUCCESS.value &&
            errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value &&
            errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_EXPIRED.value &&
            errorMsg.errorCode != ErrorCode.OTP_NEEDED.value
        ) {
            SafeApiHelper.buildResult(
                errorMsg, requestBody, serviceId, a2AResponse,
                SafeApiHelper.parseBody(response, NoResponse::class.java)
            )
        } else {
            // For OTP_NEEDED this is still a Success, marked by isOtpNeeded true. The three other
            // accepted codes give isOtpNeeded false.
            ApiResult.Success(
                value = SafeApiHelper.parseBody(response, NoResponse::class.java),
                successMessage = errorMsgStr,
                isOtpNeeded = errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
            )
        }
        // The stop-loading signal precedes the result. On the exception path ResultFactory.loading
        // takes its place instead.
        send(ApiResult.Loading(false))
        send(result)

    } catch (e: Exception) {

        // Sent first for any exception, with "" when e.message is null. An exception type not
        // listed below gets a GENERIC error.
        send(ResultFactory.loading("exception", e.message ?: "", false))

        if (e is HttpException) {
            send(
                SafeApiHelper.errorResult(
                    thisCall, ErrorMsg(
                        errorCode = ErrorCode.GENERIC.value
                    )
                )
            )
        } else if (e is com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
            send(
                SafeApiHelper.errorResult(
                    thisCall, ErrorMsg(
                        errorCode = ErrorCode.GENERIC.value
                    )
                )
            )
        } else if (e is SocketTimeoutException) {
            // The timeout case has to come before IOException, because SocketTimeoutException
            // extends IOException. Otherwise a timeout would become NO_INTERNET.
            send(
                SafeApiHelper.errorResult(
                    thisCall, ErrorMsg(
                        errorCode = ErrorCode.SESSION_TIME_OUT.value
                    )
                )
            )
        } else if (e is IOException) {
            send(
                SafeApiHelper.errorResult(
                    thisCall, ErrorMsg(
                        errorCode = ErrorCode.NO_INTERNET.value
                    )
                )
            )
        } else {
            send(
                SafeApiHelper.errorResult(
                    thisCall, ErrorMsg(
                        errorCode = ErrorCode.GENERIC.value
                    )
                )
            )
        }

    }

}
