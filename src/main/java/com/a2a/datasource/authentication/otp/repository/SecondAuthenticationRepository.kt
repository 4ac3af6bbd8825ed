/*
 * Both methods return cold channelFlows that hand the caller's cached body and srvID, this
 * repository and the flow's own producer scope to SafeApiHelper extensions, so results are sent on
 * that scope. The request goes out again on every collection.
 */
package com.a2a.datasource.authentication.otp.repository

import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.ApiService
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.network.safeApi.SafeApiHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * The OTP step: sends again the request that answered "OTP needed" (its srvID and body are kept in
 * SessionStore), with the code (sendCashedRequest) or without it, to have a new code sent
 * (sendCodeRequest).
 */
class SecondAuthenticationRepository(apiService: ApiService) : SafeApiHelper(apiService) {

    fun sendCashedRequest(requestBody: Any?, serviceId: String): Flow<ApiResult<Any?>> = channelFlow {
        sendCashedRequestCall(requestBody, serviceId, this@SecondAuthenticationRepository, this)
    }

    /**
     * The answer's body is read as NoResponse, so only success or failure matters to the caller.
     */
    fun sendCodeRequest(requestBody: Any?, serviceId: String): Flow<ApiResult<NoResponse>> = channelFlow {
        sendCodeRequestCall(requestBody, serviceId, this@SecondAuthenticationRepository, this)
    }
}
