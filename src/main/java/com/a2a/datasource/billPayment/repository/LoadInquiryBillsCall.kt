/*
 * Runs one bill inquiry call in a producer coroutine and sends its progress and outcome as
 * ApiResult values typed for BillPaymentSummary. Each response is serialized with Gson and parsed
 * again as BaseResponse, which gives the error block, the header and the body. Based on these, the
 * session token and the OTP-related state are written to SessionStore before the result is
 * emitted. The success codes produce a Success built from the parsed summary, and the other codes
 * are resolved by SafeApiHelper.buildResult.
 */
package com.a2a.datasource.billPayment.repository

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.request.A2ARequest
import com.a2a.datasource.network.request.BaseRequestModel
import com.a2a.datasource.network.response.BaseResponse
import com.a2a.datasource.network.response.ErrorMsg
import com.a2a.datasource.network.safeApi.ErrorCode
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.google.gson.Gson
import app.form.BillPaymentSummary
import json.fromJson
import kotlinx.coroutines.channels.ProducerScope
import result.ResultFactory
import retrofit2.HttpException
import app.session.SessionStore
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * Emits Loading(true), then Loading(false) and one result when the call completes. When an
 * exception is thrown, it emits an "exception" result plus, for four exception types, a mapped
 * error; for any other, a GENERIC one.
 */
suspend fun ProducerScope<ApiResult<BillPaymentSummary>>.loadInquiryBillsCall(
    requestBody: Any, serviceId: String, thisCall: SafeApiHelper

) {
    // Only the catch block assigns this, with the exception message, or an empty string when there
    // is none.
    var msgError = ""
    try {
        send(ApiResult.Loading(true))

        val request =
            A2ARequest(body = requestBody, srvID = serviceId)
        val baseRequestModel = BaseRequestModel(a2ARequest = request)
        // Logout clears the stored session token before the request, and a new token is stored
        // only if the response header holds a non-blank one.
        if (serviceId == "Logout") {
            SessionStore.setSessionToken("")
        }

        // Any exception from here on skips Loading(false) and the final result, so the catch
        // block's results follow Loading(true) directly.
        val result = thisCall.remoteDataSource.apiCall(baseRequestModel)

        // This JSON round trip exposes errorMsg and a2AResponse whatever the declared type of
        // result is.
        val errorMsg = (Gson().fromJson(
            Gson().toJson(result), BaseResponse::class.java
        ) as BaseResponse<*>).errorMsg

        val a2AResponse = (Gson().fromJson(
            Gson().toJson(result), BaseResponse::class.java
        ) as BaseResponse<*>).a2AResponse

        val bodyResponse = (Gson().fromJson(
            Gson().toJson(result), BaseResponse::class.java
        ) as BaseResponse<*>).a2AResponse

        val body = Gson().toJson(bodyResponse.body)

        // For OTP_NEEDED, the service id, the parsed OtpResponse and the JSON request body are
        // stored before the result is sent.
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(
                body.fromJson(OtpResponse()) as OtpResponse
            )

            val jsonRequestBody = Gson().toJson(requestBody)
            SessionStore.setCachedRequestBody(jsonRequestBody)
        }
        // Every language except "en" uses aDesc.
        val message = if (Locale.getDefault().language == "en") {
            errorMsg.eDesc
        } else
            errorMsg.aDesc

        // The stored token is replaced only by a non-null, non-blank value.
        a2AResponse.header.sessionToken.let { token ->
            if (!token.isNullOrBlank()) {
                SessionStore.setSessionToken(token)
            }
        }

        val finalResult: ApiResult<BillPaymentSummary>
        // The two CREATE_PASSWORD codes and OTP_NEEDED are treated like SUCCESS. Only OTP_NEEDED
        // makes the last Success argument true.
        if (errorMsg.errorCode == ErrorCode.SUCCESS.value
            || errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value
            || errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_EXPIRED.value
            || errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {

            val data = SafeApiHelper.parseBody(
                result,
                BillPaymentSummary::class.java
            )

            finalResult = ApiResult.Success(
                20,
                data,
                message,
                errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
            )

        } else {
            // Every other code goes to buildResult together with the request, the service id, the
            // header and the parsed body.
            finalResult =
                SafeApiHelper.buildResult(
                    errorMsg, requestBody, serviceId, a2AResponse,
                    SafeApiHelper.parseBody(result, BillPaymentSummary::class.java)
                )
        }

        // The collector sees Loading(false) and then exactly one final result.
        send(ApiResult.Loading(false))
        send(finalResult)
    } catch (e: Exception) {
        msgError = e.message ?: ""
        // This "exception" result carries the message, or an empty string, and is always sent
        // before the mapped error.
        send(
            ResultFactory.loading(
                "exception",
                msgError,
                isLoading = false
            )
        )
        // SocketTimeoutException is also an IOException, so its branch has to come first or
        // timeouts would map to NO_INTERNET.
        when (e) {
            is HttpException -> {
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(ErrorCode.GENERIC.value)
                    )
                )
            }

            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> {
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(ErrorCode.GENERIC.value)
                    )
                )
            }

            is SocketTimeoutException -> {
                // A timeout reports SESSION_TIME_OUT, and other I/O failures report NO_INTERNET.
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(ErrorCode.SESSION_TIME_OUT.value)
                    )
                )
            }

            is IOException -> {
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(ErrorCode.NO_INTERNET.value)
                    )
                )
            }

            else -> {
                send(
                    SafeApiHelper.errorResult(
                        thisCall,
                        ErrorMsg(ErrorCode.GENERIC.value)
                    )
                )
            }
        }
    }
}
