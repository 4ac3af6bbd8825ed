/*
 * Wraps the biometric on/off request in a cold channelFlow that hands the caller's body and srvID
 * to a SafeApiHelper extension. Each collection sends the request again.
 */
package com.a2a.datasource.tabs.menu.settings.biometric.repository

import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.ApiService
import com.a2a.datasource.network.safeApi.SafeApiHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Turns biometric login on or off for the customer; the request goes out when the flow is
 * collected.
 */
class BiometricRepository(apiService: ApiService) : SafeApiHelper(apiService) {

    fun call(requestBody: Any, serviceId: String): Flow<ApiResult<Unit>> =
        channelFlow { changeBiometricCall(requestBody, serviceId, this@BiometricRepository) }
}
