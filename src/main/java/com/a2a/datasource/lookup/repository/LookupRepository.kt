/*
 * Builds the two start-up requests as cold channelFlows. Each one hands a fixed srvID and its body
 * to a SafeApiHelper extension together with this repository. A request goes out only when its
 * flow is collected, and again on every collection.
 */
package com.a2a.datasource.lookup.repository

import app.settings.model.ConfigurationResponse
import app.settings.model.LookupPostData
import app.settings.model.LookupResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.ApiService
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/** App start: the configuration (versions, pinning keys) and the lookup lists. */
class LookupRepository(apiService: ApiService) : SafeApiHelper(apiService) {

    /** srvID "Configuration", empty body. */
    fun getConfiguration(): Flow<ApiResult<ConfigurationResponse>> = channelFlow {
        // A fresh JsonObject serializes as {}, the empty body the configuration call posts.
        sendConfiguration(JsonObject(), "Configuration", this@LookupRepository)
    }

    /** srvID "Lookup", body LookupPostData(latitude, longitude). */
    fun getLookup(latitude: String?, longitude: String?): Flow<ApiResult<LookupResponse>> = channelFlow {
        sendLookup(LookupPostData(latitude, longitude), "Lookup", this@LookupRepository)
    }
}
