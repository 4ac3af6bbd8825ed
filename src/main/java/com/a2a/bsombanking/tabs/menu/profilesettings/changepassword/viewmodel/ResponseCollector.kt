/*
 * Adapts a plain callback into a FlowCollector, so every ApiResult the flow emits is passed
 * straight to onResponse.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.changepassword.viewmodel

import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse

import kotlinx.coroutines.flow.FlowCollector

class ResponseCollector(
    private val onResponse: (ApiResult<NoResponse>) -> Unit
) : FlowCollector<ApiResult<NoResponse>> {

    override suspend fun emit(value: ApiResult<NoResponse>) = onResponse(value)
}
