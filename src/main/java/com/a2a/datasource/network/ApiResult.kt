/*
 * Models a network call's outcome as one of three states: Success with a typed value, message, OTP
 * flag and code; Failure with an ErrorCode, message and optional raw payloads; or Loading.
 */
package com.a2a.datasource.network

import com.a2a.datasource.network.request.Header
import com.a2a.datasource.network.safeApi.ErrorCode

sealed class ApiResult<out T> {
    data class Success<T>(
        val value: T,
        val successMessage: String = "",
        var isOtpNeeded: Boolean = false,
        private val header: Header = Header(),
        private val request: Any? = null,
        val code: Int = 0
    ) :
        ApiResult<T>() {
        /** code is the caller's success code (e.g. 20); the rest as in the primary constructor. */
        constructor(code: Int, value: T, successMessage: String, isOtpNeeded: Boolean) :
            this(value, successMessage, isOtpNeeded, code = code)
    }

    /**
     * Failure extends ApiResult<Nothing>, so it fits a result of any T while its BODY type stays
     * independent.
     */
    data class Failure<BODY>(
        val errorCode: ErrorCode,
        val errorMessage: String,
        val body: BODY? = null,
        val serviceId: String = "",
        val a2aResponse: Any? = null,
        val successResponse: Any? = null
    ) :
        ApiResult<Nothing>()

    data class Loading(val isLoading: Boolean = true) : ApiResult<Nothing>()
}
