/*
 * Turns raw server answers into ApiResult values: parseBody pulls the a2AResponse body out of an
 * untyped response and converts it to a requested class. The failure builders map a numeric error
 * code to ErrorCode and pick the English or Arabic message by the default locale. The instance
 * holds the ApiService used by the call extension, and the file-private getErrorCode maps every
 * unlisted code to GENERIC.
 */
package com.a2a.datasource.network.safeApi

import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.ApiService
import com.a2a.datasource.network.response.BaseResponse
import com.a2a.datasource.network.response.ErrorMsg
import com.google.gson.Gson
import java.util.Locale

open class SafeApiHelper(
    val remoteDataSource: ApiService,
) {

    /**
     * Picks eDesc only when the default locale's language is "en"; any other language gets aDesc.
     * Token and headers pass through unchanged.
     */
    fun <T> getErrorResult(
        errorMsg: ErrorMsg,
        data: T? = null,
        serviceId: String = "",
        token: Any? = null,
        headers: Any? = null,
    ): ApiResult.Failure<T> = ApiResult.Failure<T>(
        getErrorCode(errorMsg.errorCode),
        if (Locale.getDefault().language == "en")
            errorMsg.eDesc else errorMsg.aDesc,
        data,
        serviceId,
        token,
        headers
    )
    companion object{
        @JvmStatic
        fun <T> parseBody(body: Any?, type: Class<T>): T {
            // Round-trips through Gson JSON because body may be any object; a2AResponse.body is
            // then serialized and parsed again as type.
            val succeedResponseObject =
                Gson().fromJson(Gson().toJson(body), BaseResponse::class.java)
            val responseBody: Any? = succeedResponseObject.a2AResponse.body

            return Gson().fromJson(Gson().toJson(responseBody), type)

        }

        /** errorResult of thisCall. */
        @JvmStatic
        fun errorResult(thisCall: SafeApiHelper, errorMsg: ErrorMsg): ApiResult.Failure<Nothing> =
            thisCall.errorResult(errorMsg)

        /**
         * The failure for an error answer: the mapped code and localized message of errorMsg,
         * with the parsed body, the srvID, the response envelope and the request.
         */
        @JvmStatic
        fun <T> buildResult(
            errorMsg: ErrorMsg,
            requestBody: Any?,
            serviceId: String,
            a2aResponse: Any?,
            data: T?,
        ): ApiResult.Failure<T> = ApiResult.Failure(
            getErrorCode(errorMsg.errorCode),
            if (Locale.getDefault().language == "en") errorMsg.eDesc else errorMsg.aDesc,
            data,
            serviceId,
            a2aResponse,
            requestBody
        )

    }

    /**
     * Uses only the defaults of getErrorResult, so the failure has no data, token or headers.
     */
    public fun errorResult(errorMsg: ErrorMsg): ApiResult.Failure<Nothing> = getErrorResult (
        errorMsg = errorMsg
    )
}

/**
 * Maps a server code to its ErrorCode by value; null or unlisted codes, such as 7, become GENERIC
 * (-1).
 */
private fun getErrorCode(errorCode: Int?): ErrorCode {
    return when (errorCode) {
        (ErrorCode.SESSION_TIME_OUT.value) -> ErrorCode.SESSION_TIME_OUT
        (ErrorCode.INVALID_PIN.value) -> ErrorCode.INVALID_PIN
        (ErrorCode.OTP_NEEDED.value) -> ErrorCode.OTP_NEEDED
        (ErrorCode.PIN_NEEDED.value) -> ErrorCode.PIN_NEEDED
        (ErrorCode.NO_INTERNET.value) -> ErrorCode.NO_INTERNET
        (ErrorCode.CLIQ_NEED_REGISTER.value) -> ErrorCode.CLIQ_NEED_REGISTER
        (ErrorCode.CREATE_PASSWORD_EXPIRED.value) -> ErrorCode.CREATE_PASSWORD_EXPIRED
        (ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME.value) -> ErrorCode.CREATE_PASSWORD_FOR_FIRST_TIME
        (ErrorCode.SUCCESS.value) -> ErrorCode.SUCCESS
        else -> ErrorCode.GENERIC
    }
}
