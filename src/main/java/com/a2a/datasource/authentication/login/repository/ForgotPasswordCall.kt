/*
 * Sends one request through the remote data source and streams the outcome on this producer's
 * channel as ApiResult values for a CardResponse. The raw response goes through a Gson round trip
 * into BaseResponse to reach its error block, header and body. SessionStore is updated before the
 * result is built: a Logout call clears the token, an OTP_NEEDED reply stores OTP state, and a
 * non-blank header token replaces the stored one.
 */
package com.a2a.datasource.authentication.login.repository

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
import json.JsonUtils
import kotlinx.coroutines.channels.ProducerScope
import result.ResultFactory
import retrofit2.HttpException
import app.session.SessionStore
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * Emits Loading(true), then Loading(false) and one result on success. On any exception it emits
 * Loading(false) and then an error result, GENERIC for failures other than HTTP, timeout and I/O.
 */
internal suspend fun ProducerScope<ApiResult<CardResponse>>.forgotPasswordCall(
    requestBody: Any,
    serviceId: String,
    safeApiHelper: SafeApiHelper
) {
    try {
        send(ApiResult.Loading(true))
        val request = A2ARequest(body = requestBody, srvID = serviceId)

        val requestModel = BaseRequestModel(a2ARequest = request)

        // The token is cleared before the request goes out, but a non-blank token in the reply
        // still replaces it further down.
        if (serviceId == "Logout") {
            SessionStore.setSessionToken("")
        }

        val response = safeApiHelper.remoteDataSource.getRemoteData(requestModel)
        // Turning the response into JSON and parsing it back lets an untyped response be read
        // through BaseResponse's fields; the next two statements repeat the same round trip.
        val errorMsg = Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).errorMsg
        val a2AResponse =
            Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse
        val responseBodyMap =
            Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse.body
        val rawBody = Gson().toJson(responseBodyMap)

        val error = errorMsg.errorCode
        // Only OTP_NEEDED writes OTP state: the service id, the body parsed as an OtpResponse, and
        // the original request body as JSON.
        if (error == ErrorCode.OTP_NEEDED.value) {
            SessionStore.setOtpServiceId(serviceId)
            val otpResponse = JsonUtils.fromJson<OtpResponse>(rawBody, OtpResponse())
            SessionStore.setOtpResponse(otpResponse)
            var requestParamsJson = Gson().toJson(requestBody)
            SessionStore.setCachedRequestBody(requestParamsJson)
        }

        // Only the exact language code "en" selects eDesc, and any other default locale, e.g.
        // "fr", gets aDesc. Only the success branch uses this message.
        val commonMsg = if (Locale.getDefault().language == "en") {
            errorMsg.eDesc
        } else {
            errorMsg.aDesc
        }

        val token = a2AResponse.header?.sessionToken
        if (token.isNullOrBlank().not()) SessionStore.setSessionToken(token.toString())

        // Four codes count as success, and isOtpNeeded is true only for OTP_NEEDED, so an OTP
        // reply arrives as Success(isOtpNeeded = true). Any other code goes to buildResult.
        val result: ApiResult<CardResponse> = when (error) {
            ErrorCode.SUCCESS.value,
            ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value,
            ErrorCode.CREATE_PASSWORD_EXPIRED.value, ErrorCode.OTP_NEEDED.value -> ApiResult.Success(
                SafeApiHelper.parseBody(response, CardResponse::class.java),
                successMessage = commonMsg,
                isOtpNeeded = error == ErrorCode.OTP_NEEDED.value
            )

            else -> SafeApiHelper.buildResult(
                errorMsg,
                requestBody,
                serviceId,
                a2AResponse,
                SafeApiHelper.parseBody(response, CardResponse::class.java)
            )
        }

        send(ApiResult.Loading(false))
        send(result)
    } catch (e: Exception) {
        // Exceptions from the request, the Gson parsing or a send all land here, and a null
        // message becomes an empty string.
        send(ResultFactory.loading("exception", e.message ?: "", false))

        // SocketTimeoutException extends IOException, so it must stay above the IOException
        // branch. Unlisted exception types get a GENERIC error result.
        when (e) {
            is HttpException -> send(safeApiHelper.errorResult(ErrorMsg(errorCode = ErrorCode.GENERIC.value)))
            is SocketTimeoutException -> send(safeApiHelper.errorResult(ErrorMsg(errorCode = ErrorCode.SESSION_TIME_OUT.value)))
            is IOException -> send(safeApiHelper.errorResult(ErrorMsg(errorCode = ErrorCode.NO_INTERNET.value)))
            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> send(safeApiHelper.errorResult(ErrorMsg(errorCode = ErrorCode.GENERIC.value)))
            else -> send(safeApiHelper.errorResult(ErrorMsg(errorCode = ErrorCode.GENERIC.value)))
        }
    }
}
