/*
 * Sends a customer profile update to the API and reports progress and outcome as a cold flow of
 * ApiResult values. Each collection wraps the request in A2ARequest and BaseRequestModel, calls
 * ApiService, and reads the untyped response as a BaseResponse for its error message, header and
 * body. SessionStore is shared state here: the session token is refreshed from the response
 * header, and when OTP is required the service id, OTP details and request JSON are saved.
 * Success-like codes become ApiResult.Success, other codes go to buildResult, and thrown
 * exceptions are mapped to error codes through errorResult.
 */
package com.a2a.datasource.tabs.menu.settings.update_email.repository

import json.JsonUtils
import result.ResultFactory
import app.session.SessionStore
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.ApiService
import com.a2a.datasource.network.request.A2ARequest
import com.a2a.datasource.network.request.BaseRequestModel
import com.a2a.datasource.network.response.A2AResponse
import com.a2a.datasource.network.response.BaseResponse
import com.a2a.datasource.network.response.ErrorMsg
import com.a2a.datasource.network.safeApi.ErrorCode
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.google.gson.Gson
import profile.MobileUpdateRequest
import profile.ProfileData
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * The same ApiService is passed to SafeApiHelper and kept here for the direct request call.
 */
class UpdateCustomerProfileRepository(
    private val apiService: ApiService
) : SafeApiHelper(apiService) {

    /**
     * Emits Loading(true), then either Loading(false) followed by one result, or an exception
     * loading event followed by one error result.
     */
    fun updateCustomerProfile(updateCustomerProfilePostData: MobileUpdateRequest): Flow<ApiResult<ProfileData>> {
        // "CustProf" tags the request envelope and is saved as the OTP service id when the server
        // asks for OTP.
        val serviceID = "CustProf"
        // channelFlow runs this block anew on every collection, so each collector triggers its own
        // network request.
        return channelFlow {
            var response: ApiResult<ProfileData>
            send(ApiResult.Loading(true))
            try {
                // The post data and service id are wrapped first, then placed inside
                // BaseRequestModel, which is the object actually sent.
                val postDataModel = A2ARequest(updateCustomerProfilePostData, serviceID)

                val json = BaseRequestModel(postDataModel)
                if (serviceID == "Logout") {
                    SessionStore.setSessionToken("")

                }
                val responseBody =
                    apiService.request(json)

                // The untyped response is serialized back to JSON and parsed as BaseResponse so
                // its error message and A2A envelope can be read as typed fields.
                val errorMsg: ErrorMsg =
                    Gson().fromJson(Gson().toJson(responseBody), BaseResponse::class.java).errorMsg
                val a2AResponse: A2AResponse<*> =
                    Gson().fromJson(
                        Gson().toJson(responseBody),
                        BaseResponse::class.java
                    ).a2AResponse
                val bodyResponse = Gson().fromJson(
                    Gson().toJson(responseBody),
                    BaseResponse::class.java
                ).a2AResponse

                // The body is turned back into a JSON string so JsonUtils can parse it into
                // OtpResponse.
                val body = Gson().toJson(bodyResponse.body)


                // OTP required: store the service id, the OTP details and the request body
                if (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value) {
                    SessionStore.setOtpServiceId(serviceID)
                    SessionStore.setOtpResponse(JsonUtils.fromJson(body, OtpResponse()))
                    // The original request is kept as a JSON string in SessionStore, not as the
                    // object.
                    val json1: String = Gson().toJson(updateCustomerProfilePostData)
                    SessionStore.setCachedRequestBody(json1)
                }

                // Only a default locale whose language is "en" gets eDesc; any other language, for
                // example "fr", gets aDesc.
                val responseMessage: String =
                    if (Locale.getDefault().language == "en") errorMsg.eDesc else errorMsg.aDesc
                // The stored token is replaced only when the header carries a non-blank token; a
                // null or blank token leaves the current session untouched.
                if (a2AResponse.header.sessionToken?.isNotBlank() == true) {
                    SessionStore.setSessionToken(
                        a2AResponse.header.sessionToken ?: ""
                    )
                }
                // OTP_NEEDED is treated as success with isOtpNeeded set to true, so the collector
                // gets parsed ProfileData plus a flag; every other unlisted code is passed with
                // its context to buildResult.
                response =
                    when (errorMsg.errorCode) {
                        ErrorCode.SUCCESS.value, ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value, ErrorCode.CREATE_PASSWORD_EXPIRED.value,ErrorCode.OTP_NEEDED.value ->
                            ApiResult.Success(
                                code = 20,
                                value = parseBody(responseBody, ProfileData::class.java),
                                successMessage = responseMessage,
                                isOtpNeeded = (errorMsg.errorCode == ErrorCode.OTP_NEEDED.value)
                            )

                        else -> buildResult(
                            errorMsg,
                            updateCustomerProfilePostData,
                            serviceID,
                            a2AResponse,
                            parseBody(responseBody, ProfileData::class.java),
                        )
                    }
                // Loading(false) goes out before the result, the order the KDoc above promises.
                send(ApiResult.Loading(false))
                send(response)
            } catch (e: Exception) {
                // The exception loading event is always sent first, carrying the message or an
                // empty string when it is null.
                send(ResultFactory.loading("exception", e.message ?: "", false))
                // SocketTimeoutException is a subtype of IOException, so its branch must stay
                // above IOException or timeouts would report NO_INTERNET. Exceptions matching no
                // branch emit the loading event and a GENERIC error.
                when (e) {
                    is HttpException -> {
                        send(
                            errorResult(
                                ErrorMsg(
                                    ErrorCode.GENERIC.value
                                )
                            )
                        )
                    }

                    is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> {
                        // The RxJava2 adapter's HttpException is a distinct type from retrofit2's,
                        // so it needs its own branch, though both report GENERIC.
                        send(
                            errorResult(
                                ErrorMsg(
                                    ErrorCode.GENERIC.value
                                )
                            )
                        )
                    }

                    is SocketTimeoutException -> {
                        // Timeouts report SESSION_TIME_OUT instead of the NO_INTERNET code used
                        // for other IOExceptions.
                        send(
                            errorResult(
                                ErrorMsg(
                                    ErrorCode.SESSION_TIME_OUT.value
                                )
                            )
                        )
                    }

                    is IOException -> {
                        send(
                            errorResult(
                                ErrorMsg(
                                    ErrorCode.NO_INTERNET.value
                                )
                            )
                        )
                    }

                    else -> {
                        send(
                            errorResult(
                                ErrorMsg(
                                    ErrorCode.GENERIC.value
                                )
                            )
                        )
                    }
                }
            }
        }
    }

}
