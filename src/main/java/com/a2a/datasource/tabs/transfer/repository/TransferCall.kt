/*
 * Executes one backend request as a cold Flow whose success body is parsed as NoResponse. Each
 * collection runs the whole sequence again. The request body and serviceId go into a
 * BaseRequestModel and are sent through safeApi.remoteDataSource. The reply is read back as a
 * BaseResponse, and its errorMsg code decides what is written to SessionStore and what is emitted.
 * The shared SessionStore receives the session token and, on OTP_NEEDED, the OTP service id, OTP
 * details and serialized request body. The stream always opens with Loading(true), then carries
 * either Loading(false) and a result, or an exception event and an error result.
 */
package com.a2a.datasource.tabs.transfer.repository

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

/**
 * Sends the request for [serviceId] and emits the loading states followed by
 * the parsed result, or an error result when the call fails.
 */
internal fun transferCall(
    requestBody: Any,
    serviceId: String,
    safeApi: SafeApiHelper
): Flow<ApiResult<NoResponse>> =
    channelFlow {
        try {
            // Emitted before anything else, so every outcome, failures included, follows a
            // Loading(true) event.
            send(ApiResult.Loading(true))
            val baseRequestModel = BaseRequestModel(A2ARequest(requestBody, serviceId))
            // A "Logout" serviceId empties the stored session token before execute runs; other
            // services keep the current token.
            if (serviceId == "Logout") SessionStore.setSessionToken("")

            val responseData = safeApi.remoteDataSource.execute(baseRequestModel)

            // The Gson round trip turns whatever execute returned into a BaseResponse, so errorMsg
            // and the a2AResponse header can be read.
            val errorMsg = Gson().fromJson(
                Gson().toJson(responseData), BaseResponse::class.java
            ).errorMsg
            val a2AResponse = Gson().fromJson(
                Gson().toJson(responseData), BaseResponse::class.java
            ).a2AResponse

            val a2A = Gson().fromJson(
                Gson().toJson(responseData), BaseResponse::class.java
            ).a2AResponse
            val bodyJson = Gson().toJson(a2A.body)
            // On OTP_NEEDED, SessionStore receives the serviceId, the OTP details parsed from the
            // body (OtpResponse() passed as the default) and the JSON of the request body. These
            // writes happen before the result is emitted.
            if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
                SessionStore.setOtpServiceId(serviceId)
                SessionStore.setOtpResponse(
                    JsonUtils.fromJson(
                        jsonString = bodyJson,
                        default = OtpResponse(),
                    )
                )
                SessionStore.setCachedRequestBody(Gson().toJson(requestBody))
            }
            // Exactly "en" selects the eDesc text; every other language, for example "ar" or "fr",
            // selects aDesc.
            val message = if (Locale.getDefault().language == "en") errorMsg.eDesc else errorMsg.aDesc

            val sessionMessage = a2AResponse.header.sessionToken
            // A non-blank header token overwrites the stored token; null or blank leaves the
            // existing one.
            if (!sessionMessage.isNullOrBlank()) {
                SessionStore.setSessionToken(sessionMessage.orEmpty())
            }

            // Only the four listed codes bypass buildResult. For example,
            // CREATE_PASSWORD_FOR_FIRST_TIME produces Success with the flag false, OTP_NEEDED
            // produces Success with the flag true, and SESSION_TIME_OUT goes to buildResult.
            val result: ApiResult<NoResponse> = if (
                errorMsg.errorCode != ErrorCode.SUCCESS.value &&
                errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value &&
                errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_EXPIRED.value &&
                errorMsg.errorCode != ErrorCode.OTP_NEEDED.value
            ) {
                // For all other codes, the helper builds the result from the request body, the
                // serviceId, the a2AResponse and the body parsed as NoResponse.
                SafeApiHelper.buildResult(
                    errorMsg,
                    requestBody,
                    serviceId,
                    a2AResponse,
                    SafeApiHelper.parseBody(responseData, NoResponse::class.java)
                        )
            } else {
                // The boolean is true only for OTP_NEEDED, and the message is the locale-selected
                // description.
                ApiResult.Success(
                    20,
                    SafeApiHelper.parseBody(responseData, NoResponse::class.java),
                    message,
                    errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
                )
            }

            // Loading(false) is emitted before the result, so collectors see loading end first.
            send(ApiResult.Loading(false))
            send(result)
        } catch (e: Exception) {
            // A null exception message becomes an empty string here, and this event always comes
            // before the mapped error result.
            send(ResultFactory.loading("exception", e.message ?: "", false))
            // SocketTimeoutException is an IOException, so its branch must stay above the
            // IOException one. Otherwise timeouts would map to NO_INTERNET. An exception matching
            // no branch emits the loading event and a GENERIC error.
            when (e) {
                is HttpException -> {
                    // Any Retrofit HttpException, whatever its status, is reported as GENERIC.
                    send(safeApi.errorResult(ErrorMsg(errorCode = ErrorCode.GENERIC.value)))
                }

                is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> {
                    send(safeApi.errorResult(ErrorMsg(errorCode = ErrorCode.GENERIC.value)))
                }

                is SocketTimeoutException -> {
                    send(safeApi.errorResult(ErrorMsg(errorCode = ErrorCode.SESSION_TIME_OUT.value)))
                }

                is IOException -> {
                    send(safeApi.errorResult(ErrorMsg(errorCode = ErrorCode.NO_INTERNET.value)))
                }

                else -> {
                    send(safeApi.errorResult(ErrorMsg(errorCode = ErrorCode.GENERIC.value)))
                }
            }
        }
    }
