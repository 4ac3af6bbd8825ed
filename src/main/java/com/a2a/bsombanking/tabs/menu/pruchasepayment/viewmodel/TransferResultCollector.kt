package com.a2a.bsombanking.tabs.menu.pruchasepayment.viewmodel

import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the flow from the repository and triggers the callback.
 */
class TransferResultCollector(
    private val onResponse: (ApiResult<NoResponse>) -> Unit
) : FlowCollector<ApiResult<NoResponse>> {
    override suspend fun emit(value: ApiResult<NoResponse>) {
        // The callback runs inside emit, so the flow waits until it returns.
        onResponse(value)
    }
}
