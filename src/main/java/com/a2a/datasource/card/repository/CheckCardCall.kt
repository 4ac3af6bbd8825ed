/*
 * Runs one remote call as a cold channelFlow that first emits a loading flag and then either a
 * typed result or a pair of failure values. The request body and service id are wrapped in
 * A2ARequest inside BaseRequestModel and passed to thisCall.remoteDataSource.execute. The reply is
 * turned into JSON and read back as BaseResponse to get its error message, header and body. The
 * call also writes to the shared SessionStore: the session id before a "Logout" call, the OTP data
 * when the reply asks for OTP, and a new session id taken from the reply header. The error code
 * then selects either a Success holding the parsed CardResponse or SafeApiHelper.buildResult.
 */
package com.a2a.datasource.card.repository

import app.card.CardResponse
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.request.A2ARequest
import com.a2a.datasource.network.request.BaseRequestModel
import com.a2a.datasource.network.response.BaseResponse
import com.a2a.datasource.network.response.ErrorMsg
import com.a2a.datasource.network.safeApi.ErrorCode
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.google.gson.Gson
import json.fromJson
import kotlinx.coroutines.flow.channelFlow
import result.ResultFactory
import app.session.SessionStore
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

//Api Call
fun checkCardCall(
    requestBody: Any,
    serviceId: String,
    thisCall: SafeApiHelper,
) = channelFlow<ApiResult<CardResponse>> {
    // The whole sequence sits in one try, so a failure while building the request, executing it or
    // parsing the reply is turned into emitted values rather than ending the flow with an
    // exception.
    try {
        // Collectors always see Loading(true) first, whatever happens afterwards.
        send(ApiResult.Loading(true))
        val a2ARequest = A2ARequest(
            body = requestBody,
            srvID = serviceId
        )
        val baseRequestModel = BaseRequestModel(a2ARequest = a2ARequest)

        //Logout clears the stored session ID
        if (serviceId == "Logout") {
            // This runs before execute, so the stored id is already empty even if the call then
            // throws.
            SessionStore.setSessionId(sessionId = "")
        }
        // The raw response is never read directly; every field below comes from converting it to
        // JSON and parsing it back as BaseResponse.
        val response = thisCall.remoteDataSource.execute(baseRequestModel)
        // These three lines each serialize and parse the same response again, so errorMsg,
        // a2aResponse and message are separate but equal BaseResponse parts.
        val errorMsg = Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).errorMsg
        val a2aResponse = Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse

        val message = Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse
        // The body goes back to JSON text so it can be parsed as an OtpResponse in the OTP branch.
        val jsonString: String = Gson().toJson(message.body)
        // On OTP_NEEDED the service id, the OTP data and the original request body as JSON are all
        // stored before any result is emitted.
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            val otpResponse = jsonString.fromJson(OtpResponse())
            SessionStore.setOtpResponse(otpResponse)
            SessionStore.setCachedRequestBody(
                Gson().toJson(requestBody)
            )
        }
        //select message to be shown according to the language selected by the user
        val successMessage =
            if (Locale.getDefault().language == "en") errorMsg.eDesc else errorMsg.aDesc

        // Only a non-blank header id replaces the stored one. A null or blank id keeps the current
        // value, so after a Logout call the cleared id stays empty unless the reply supplies a new
        // one.
        if (!a2aResponse.header.sessionID.isNullOrBlank()) {
            SessionStore.setSessionId(sessionId = a2aResponse.header.sessionID.orEmpty())
        }
        val result: ApiResult<CardResponse> =
            //if errorCode is equal to others than what are in if statement then it will navigate to else part
            when (errorMsg.errorCode) {
                // Four codes count as success. OTP_NEEDED is one of them, so an OTP prompt arrives
                // as Success with isOtpNeeded true. Every other code, unknown ones included, goes
                // to buildResult along with the parsed body.
                ErrorCode.SUCCESS.value,
                ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value,
                ErrorCode.CREATE_PASSWORD_EXPIRED.value,
                ErrorCode.OTP_NEEDED.value,
                -> ApiResult.Success(
                    SafeApiHelper.parseBody(
                        response,
                        CardResponse::class.java
                    ),
                    successMessage ,
                    isOtpNeeded = errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
                )

                else ->
                    SafeApiHelper.buildResult(
                        errorMsg, requestBody, serviceId, a2aResponse,
                        SafeApiHelper.parseBody(response, CardResponse::class.java)
                    )

            }
        // A normal run emits three values: Loading(true), Loading(false), then the result.
        send(ApiResult.Loading(false))
        send(result)

    } catch (e: Exception) {
        // Every exception first emits this failure, with "" when the message is null. Exceptions
        // not matched below get a GENERIC error.
        send(ResultFactory.loading("exception", e.message ?: "", false))
        // SocketTimeoutException is a subclass of IOException, so its branch has to stay above the
        // IOException branch; otherwise timeouts would be reported as NO_INTERNET.
        when (e) {
            is retrofit2.HttpException -> {
                // Both HTTP exception types map to GENERIC, the same as the else branch, and the
                // HTTP status is not examined.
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
                // A timeout is reported as SESSION_TIME_OUT rather than as a connectivity error.
                send(
                    thisCall.errorResult(
                        ErrorMsg(errorCode = ErrorCode.SESSION_TIME_OUT.value)
                    )
                )
            }
            is IOException -> {
                // Any other IOException subtype maps to NO_INTERNET.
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
