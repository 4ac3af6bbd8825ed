/*
 * Sends one bill-category request through the remote data source from inside a producer coroutine
 * and turns the outcome into ApiResult values on that channel. The raw response is converted to
 * JSON with Gson and read back as BaseResponse, which gives its error block, header and body.
 * SessionStore is written before anything is sent: the session token, and on OTP_NEEDED the OTP
 * service id, the OTP response and the cached request body. Four codes yield a Success holding a
 * parsed BillCategoryResponse, and every other code is passed to SafeApiHelper.buildResult.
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
import form.BillCategoryResponse
import json.fromJson
import kotlinx.coroutines.channels.ProducerScope
import result.ResultFactory
import retrofit2.HttpException
import app.session.SessionStore
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * Emits Loading(true) first, then on success Loading(false) and one result. On failure it emits an
 * "exception" result and, for four exception types, a mapped error; for any other, a GENERIC one.
 */
suspend fun ProducerScope<ApiResult<BillCategoryResponse>>.loadCategoryCall(
    requestBody: Any,
    serviceId: String,
    thisCall: SafeApiHelper
) {
    // Set only in the catch block, from the exception message, or left empty when that message is
    // null.
    var msgError = ""
    try {
        send(ApiResult.Loading(true))

        // Wraps the caller's body and service id in the request envelope that apiCall takes.
        val request =
            A2ARequest(body = requestBody, srvID = serviceId)
        val baseRequestModel = BaseRequestModel(a2ARequest = request)

        // For Logout the stored token is cleared before the call, and the header check below only
        // stores a new one if the response carries a non-blank token.
        if (serviceId == "Logout") {
            SessionStore.setSessionToken("")
        }

        // If this call or any later step throws, neither Loading(false) nor the final result is
        // sent, and only the catch block's results follow Loading(true).
        val result = thisCall.remoteDataSource.apiCall(baseRequestModel)

        // Converting the result to JSON and back as BaseResponse lets its errorMsg and a2AResponse
        // be read whatever type apiCall returns.
        val errorMsg = (Gson().fromJson(
            Gson().toJson(result), BaseResponse::class.java
        ) as BaseResponse<*>).errorMsg

        val a2AResponse = (Gson().fromJson(
            Gson().toJson(result), BaseResponse::class.java
        ) as BaseResponse<*>).a2AResponse

        val bodyResponse = (Gson().fromJson(
            Gson().toJson(result), BaseResponse::class.java
        ) as BaseResponse<*>).a2AResponse

        // The response body is turned back into JSON text here, and it is parsed only in the OTP
        // branch.
        val body = Gson().toJson(bodyResponse.body)

        // All three session values are stored before any result is sent, so a collector reacting
        // to the OTP result already finds them set.
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            SessionStore.setOtpResponse(
                body.fromJson(OtpResponse()) as OtpResponse
            )

            val jsonRequestBody = Gson().toJson(requestBody)
            SessionStore.setCachedRequestBody(jsonRequestBody)
        }
        val message = if (Locale.getDefault().language == "en") {
            errorMsg.eDesc
        } else
            errorMsg.aDesc

        // A null or blank token leaves the stored token unchanged. After Logout, for example, it
        // stays cleared.
        a2AResponse.header.sessionToken.let { token ->
            if (!token.isNullOrBlank()) {
                SessionStore.setSessionToken(token)
            }
        }

        val finalResult: ApiResult<BillCategoryResponse>
        // OTP_NEEDED is one of the success codes, but it also sets the last Success argument to
        // true, which separates it from the other three.
        if (errorMsg.errorCode == ErrorCode.SUCCESS.value
            || errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value
            || errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_EXPIRED.value
            || errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            val data = SafeApiHelper.parseBody(
                result,
                BillCategoryResponse::class.java
            )

            finalResult = ApiResult.Success(
                20,
                data,
                message,
                errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
            )

        } else {
            // Any other code hands the error block, the original request, the service id, the
            // response header and the parsed body to buildResult.
            finalResult =
                SafeApiHelper.buildResult(
                    errorMsg, requestBody, serviceId, a2AResponse,
                    SafeApiHelper.parseBody(result, BillCategoryResponse::class.java)
                )
        }

        // Loading(false) always comes just before the final result, so collectors get the two in
        // this order.
        send(ApiResult.Loading(false))
        send(finalResult)
    } catch (e: Exception) {
        msgError = e.message ?: ""
        // The "exception" result is sent before the mapped error, so on failure a collector gets
        // two results after Loading(true).
        send(
            ResultFactory.loading(
                "exception",
                msgError,
                isLoading = false
            )
        )
        // SocketTimeoutException is an IOException, so its branch must stay above IOException or
        // timeouts would report NO_INTERNET. Exceptions matching no branch emit a GENERIC
        // error after the "exception" result.
        when (e) {
            is HttpException -> {
                // Both HttpException types report GENERIC, the same code as the else branch.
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
