package com.a2a.datasource.network

import com.a2a.datasource.network.request.Header
import com.a2a.datasource.network.safeApi.ErrorCode

sealed class ApiResult<out T> {
    data class Success<T>(
        val value: T,
        val successMessage: String,
        private val header: Header = Header(),
        var otpNeeded: Boolean = false,
        private val request: Any? = null
    ) :
        ApiResult<T>()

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
