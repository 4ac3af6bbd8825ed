/*
 * Fetches beneficiary data inside a coroutine producer, emitting a loading signal and then one
 * ApiResult<BeneficiariesResponse>. The server reply is converted to a BaseResponse with Gson. Its
 * error code decides what is saved in SessionStore and whether the outcome is a direct Success or
 * goes through SafeApiHelper.buildResult. In both cases the body is parsed as
 * BeneficiariesResponse with SafeApiHelper.parseBody. Failures thrown anywhere in the try block
 * are caught, and a type-specific SafeApiHelper.errorResult is sent.
 */
package com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.repository

import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.request.A2ARequest
import com.a2a.datasource.network.request.BaseRequestModel
import com.a2a.datasource.network.response.BaseResponse
import com.a2a.datasource.network.response.ErrorMsg
import com.a2a.datasource.network.safeApi.ErrorCode
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.google.gson.Gson
import app.session.SessionStore
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.BeneficiariesResponse
import json.fromJson
import result.ResultFactory
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * Each send suspends until the producer's channel accepts the value, so callers must invoke this
 * from a producer scope such as channelFlow.
 */
internal suspend fun ProducerScope<ApiResult<BeneficiariesResponse>>.loadDataCall(
    requestBody: Any?,
    serviceId: String,
    thisCall: SafeApiHelper
) {

    try {
        send(ApiResult.Loading(true))

        // The service id travels inside A2ARequest next to the body. A null requestBody is not
        // rejected here.
        val request = A2ARequest(requestBody, serviceId)
        val baseRequestModel = BaseRequestModel(a2ARequest = request)

        // For a Logout service id the stored token is emptied before execute runs. A non-blank
        // token in the reply header then overwrites it.
        if (serviceId == "Logout") {
            SessionStore.setSessionToken("")
        }

        val response = thisCall.remoteDataSource.execute(baseRequestModel)


        // The reply is written to JSON and read back as BaseResponse so that errorMsg, the header
        // and the body can be read from it. Each of the three reads repeats this conversion with
        // the same result.
        val errorMsg = Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).errorMsg
        val a2AResponse =
            Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse

        // The body stays a JSON string so fromJson can turn it into OtpResponse on the OTP path.
        val body = Gson().toJson(
            Gson().fromJson(Gson().toJson(response), BaseResponse::class.java).a2AResponse.body
        )
        if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
            //Store OTP details

            SessionStore.setOtpServiceId(serviceId)
            // In the OTP case the session store receives the service id, the parsed OTP data and
            // the request JSON, all taken from this call.
            SessionStore.setOtpResponse(body.fromJson(OtpResponse()))
            SessionStore.setCachedRequestBody(Gson().toJson(requestBody))
        }
        // Example: a device language of en selects eDesc, while any other language selects aDesc.
        // The text is attached only to a Success.
        var errorMsgStr: String =
            if (Locale.getDefault().language == "en") errorMsg.eDesc else errorMsg.aDesc

        // The stored token changes only for a non-null, non-blank header token. Empty or missing
        // tokens keep the old value.
        if (a2AResponse.header.sessionToken?.isBlank() == false) {
            SessionStore.setSessionToken(a2AResponse.header.sessionToken ?: "")
        }

        // Codes other than success, password creation and OTP go through the error builder
        val result: ApiResult<BeneficiariesResponse> = if (errorMsg.errorCode != ErrorCode.SUCCESS.value &&
            errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value &&
            errorMsg.errorCode != ErrorCode.CREATE_PASSWORD_EXPIRED.value &&
            errorMsg.errorCode != ErrorCode.OTP_NEEDED.value
        ) {
            // The error branch still passes a parsed BeneficiariesResponse, together with the
            // error, request, service id and header.
            SafeApiHelper.buildResult(
                errorMsg, requestBody, serviceId, a2AResponse,
                SafeApiHelper.parseBody(response, BeneficiariesResponse::class.java)
            )
        } else {
            // Example: an OTP_NEEDED reply yields Success with isOtpNeeded true and the body
            // parsed as BeneficiariesResponse. SUCCESS yields the same with isOtpNeeded false.
            ApiResult.Success(
                value = SafeApiHelper.parseBody(response, BeneficiariesResponse::class.java),
                successMessage = errorMsgStr,
                isOtpNeeded = errorMsg.errorCode == ErrorCode.OTP_NEEDED.value
            )
        }
        // Loading(false) reaches collectors before the result, and exactly one result follows it.
        send(ApiResult.Loading(false))
        send(result)

    } catch (e: Exception) {

        // Goes out for every exception before mapping, with "" for a null message. Unlisted
        // exception types map to a generic error.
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
            // Because SocketTimeoutException is an IOException, this check must stay above the
            // IOException one, or timeouts would be reported as NO_INTERNET.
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
