/*
 * Executes a single remote request and emits its progress and outcome as ApiResult values, with
 * the body parsed as NoResponse. The body and service id are wrapped in A2ARequest and
 * BaseRequestModel and sent through thisCall.remoteDataSource. The reply is converted through Gson
 * into BaseResponse, and its error code, header and body drive what follows. The shared
 * SessionStore is written at three points: it is cleared before a "Logout" request, it receives
 * the OTP state when the code is OTP_NEEDED, and it takes any non-blank session id from the reply
 * header. Exceptions do not escape the flow; each one becomes two emitted failure values.
 */
package com.a2a.datasource.card.repository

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
import json.fromJson
import kotlinx.coroutines.flow.channelFlow
import result.ResultFactory
import app.session.SessionStore
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

fun reloadPrepaidCardCall(
    requestBody: Any,
    serviceId: String,
    thisCall: SafeApiHelper,
) = channelFlow<ApiResult<NoResponse>> {
    // One try covers the entire sequence, so every failure ends up in the catch block's emissions
    // rather than propagating out of the flow.
    try {
        // Loading(true) is always the first value emitted.
        send(ApiResult.Loading(true))
        val a2ARequest = A2ARequest(
            body = requestBody,
            srvID = serviceId
        )
        val baseRequestModel = BaseRequestModel(a2ARequest = a2ARequest)
        // For "Logout" the stored session id is emptied before execute runs, so it stays emptied
        // even if the request fails.
        if (serviceId == "Logout") {
            SessionStore.setSessionId(sessionId = "")
        }

        // The reply's static type is not relied on; every field is read from it after converting
        // it through JSON into BaseResponse.
        val response = thisCall.remoteDataSource.execute(baseRequestModel)

        // These lines each redo the JSON round-trip, giving separate but equal copies from which
        // errorMsg, a2aResponse and the body text are taken.
        val errorMsg = Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).errorMsg
        val a2aResponse = Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse

        val jsonString: String = Gson().toJson(
            Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse.body
        )
        // For OTP_NEEDED, the service id, the parsed OtpResponse and the request body as JSON are
        // saved before the result goes out.
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(jsonString.fromJson(OtpResponse()))
            SessionStore.setCachedRequestBody(
                Gson().toJson(requestBody)
            )
        }
        //select message to be shown according to the language selected by the user
        val successMessage =
            if (Locale.getDefault().language == "en") errorMsg.eDesc else errorMsg.aDesc

        // The session id is overwritten only when the header carries a non-blank value; otherwise
        // the existing value, empty after a Logout call, is kept.
        if (!a2aResponse.header.sessionID.isNullOrBlank()) {
            SessionStore.setSessionId(sessionId = a2aResponse.header.sessionID.orEmpty())
        }
        val result: ApiResult<NoResponse> =
            //if errorCode is equal to others than what are in if statement then it will navigate to else part
            when (errorMsg.errorCode) {
                // Example: OTP_NEEDED gives Success with isOtpNeeded true, while SUCCESS,
                // CREATE_PASSWORD_FOR_FIRST_TIME and CREATE_PASSWORD_EXPIRED give Success with
                // false. Any other code goes to buildResult together with the parsed body.
                ErrorCode.SUCCESS.value,
                ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value,
                ErrorCode.CREATE_PASSWORD_EXPIRED.value,
                ErrorCode.OTP_NEEDED.value,
                -> ApiResult.Success(
                    SafeApiHelper.parseBody(
                        response,
                        NoResponse::class.java
                    ),
                    successMessage ,
                    isOtpNeeded = errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
                )

                else ->
                    SafeApiHelper.buildResult(
                        errorMsg, requestBody, serviceId, a2aResponse,
                        SafeApiHelper.parseBody(response, NoResponse::class.java)
                    )

            }
        // Loading(false) is sent just before the result, making three values on a normal run.
        send(ApiResult.Loading(false))
        send(result)

    } catch (e: Exception) {
        // This generic failure is sent for every exception, using "" for a null message.
        // Exceptions not matched below get a GENERIC error as the second result.
        send(ResultFactory.loading("exception", e.message ?: "", false))
        // Keep SocketTimeoutException above IOException, because it is a subtype of IOException
        // and would otherwise be reported as NO_INTERNET.
        when (e) {
            is retrofit2.HttpException -> {
                // Both HTTP exception types map to GENERIC, the same as the else branch.
                send(
                    thisCall.errorResult(
                        ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )
            }
            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> {
                send(
                    thisCall.errorResult(
                        ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )
            }
            is SocketTimeoutException -> {
                // Timeouts map to SESSION_TIME_OUT.
                send(
                    thisCall.errorResult(
                        ErrorMsg(errorCode = ErrorCode.SESSION_TIME_OUT.value)
                    )
                )
            }
            is IOException -> {
                // Other I/O failures map to NO_INTERNET.
                send(
                    thisCall.errorResult(
                        ErrorMsg(errorCode = ErrorCode.NO_INTERNET.value)
                    )
                )
            }
            else -> {
                send(
                    thisCall.errorResult(
                        ErrorMsg(errorCode = ErrorCode.GENERIC.value)
                    )
                )
            }
        }
    }
}
