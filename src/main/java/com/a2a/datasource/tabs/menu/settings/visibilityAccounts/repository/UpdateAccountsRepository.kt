/*
 * Runs one A2A service call as a flow and reports its progress and outcome. It emits a loading
 * event, posts the request model under the given service ID, and converts the raw reply through
 * Gson to read its error message, header and body. From the reply's error code it updates
 * SessionStore with OTP details, the cached request JSON and a refreshed session token. It then
 * emits either a Success or a result from SafeApiHelper.buildResult. Any exception instead yields
 * a loading event keyed "exception" and an error result chosen by the exception's type.
 */
package com.a2a.datasource.tabs.menu.settings.visibilityAccounts.repository

import json.JsonUtils
import result.ResultFactory
import app.session.SessionStore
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

class UpdateAccountsRepository {
    /**
     * The flow is cold, so each collection posts a new request. A normal run emits Loading(true),
     * Loading(false), then one result.
     */
    fun updateAccount(
        requestModel: Any,
        serviceCode: String,
        safeApiHelper: SafeApiHelper
    ): Flow<ApiResult<BaseResponse<*>>> = channelFlow {
        // Any exception in these steps is caught below; types other than the four checked there
        // emit the loading event and a GENERIC error result.
        try {
            send(ApiResult.Loading(isLoading = true))
            val controller = A2ARequest(
                body = requestModel,
                srvID = serviceCode
            )

            val request = BaseRequestModel(
                a2ARequest = controller
            )

            // For Logout the stored token is cleared before posting, but a non-blank token in the
            // reply is still stored further down.
            if (serviceCode == "Logout") {
                SessionStore.setSessionToken("")
            }
            val rawBody = safeApiHelper.remoteDataSource.postRequest(requestBody = request)
            // Serialising the raw body to JSON and parsing it back maps it onto BaseResponse; the
            // same conversion is repeated for the header and for the body.
            val errorMsg = Gson().fromJson(
                Gson().toJson(rawBody),
                BaseResponse::class.java
            ).errorMsg

            val a2AResponse = Gson().fromJson(
                Gson().toJson(rawBody),
                BaseResponse::class.java
            ).a2AResponse

            val a2AResponseBody = Gson().fromJson(
                Gson().toJson(rawBody),
                BaseResponse::class.java
            ).a2AResponse.body

            // The reply body is turned back into JSON so that it can be parsed as OtpResponse when
            // an OTP is required.
            val otpResponse = Gson().toJson(a2AResponseBody)
            // On OTP_NEEDED the service ID, the parsed OTP details and the JSON of the original
            // request model are stored in SessionStore.
            if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
                SessionStore.setOtpServiceId(serviceCode)
                SessionStore.setOtpResponse(JsonUtils.fromJson(
                    otpResponse,
                    OtpResponse()
                ))

                val request = Gson().toJson(requestModel)
                SessionStore.setCachedRequestBody(request)
            }

            // Only an English locale gets eDesc; any other language, French for example, gets
            // aDesc.
            val msg = if (Locale.getDefault().language == "en") {
                errorMsg.eDesc
            } else {
                errorMsg.aDesc
            }

            val accessToken = a2AResponse.header.sessionToken
            // Only a non-blank token replaces the stored one, so a reply without a token keeps the
            // current session.
            if (!accessToken.isNullOrBlank()) {
                SessionStore.setSessionToken(a2AResponse.header.sessionToken ?: "")
            }

            // These four codes count as success. Including OTP_NEEDED means the caller receives
            // Success with isOtpNeeded true rather than an error.
            val resultResponse =
                if (
                    errorMsg.errorCode == ErrorCode.SUCCESS.value ||
                    errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value ||
                    errorMsg.errorCode == ErrorCode.CREATE_PASSWORD_EXPIRED.value ||
                    errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
                ) {
                    ApiResult.Success(
                        code = 20,
                        value = SafeApiHelper.parseBody(
                            body = rawBody,
                            type = BaseResponse::class.java
                        ),
                        successMessage = msg,
                        isOtpNeeded = errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
                    )
                } else {
                    // Every other code is handed to buildResult together with the request model,
                    // service ID and parsed reply.
                    SafeApiHelper.buildResult(
                        errorMsg = errorMsg,
                        requestBody = requestModel,
                        serviceId = serviceCode,
                        a2aResponse = a2AResponse,
                        data = SafeApiHelper.parseBody(
                            body = rawBody,
                            type = BaseResponse::class.java
                        )
                    )
                }

            // Loading is switched off before the result is sent, so collectors see loading end
            // first.
            send(ApiResult.Loading(isLoading = false))

            send(resultResponse)
        } catch (e: Exception) {
            // The exception message is sent first, or an empty string if there is none, followed
            // by one error result mapped from the exception type.
            send(
                ResultFactory.loading(
                    key = "exception", msg = e.message ?: "", isLoading = false
                )
            )

            // HttpException from retrofit2 and from the rxjava2 adapter both map to GENERIC.
            if (e is HttpException) {
                send(
                    SafeApiHelper.errorResult(
                        safeApiHelper,
                        ErrorMsg(ErrorCode.GENERIC.value)
                    )
                )
            } else if (e is com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                send(
                    SafeApiHelper.errorResult(
                        safeApiHelper,
                        ErrorMsg(ErrorCode.GENERIC.value)
                    )
                )
            } else if (e is SocketTimeoutException) {
                // SocketTimeoutException is a subclass of IOException, so it must be tested first;
                // otherwise timeouts would be reported as NO_INTERNET.
                send(
                    SafeApiHelper.errorResult(
                        safeApiHelper,
                        ErrorMsg(ErrorCode.SESSION_TIME_OUT.value)
                    )
                )
            } else if (e is IOException) {
                send(
                    SafeApiHelper.errorResult(
                        safeApiHelper,
                        ErrorMsg(ErrorCode.NO_INTERNET.value)
                    )
                )
            } else {
                send(
                    SafeApiHelper.errorResult(
                        safeApiHelper,
                        ErrorMsg(ErrorCode.GENERIC.value)
                    )
                )
            }
        }
    }
}
