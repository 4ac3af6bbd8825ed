/*
 * Adapts a callback into a flow collector: each value the flow emits is cast to ApiResult of
 * NoResponse and handed to it.
 */
package com.a2a.bsombanking.tabs.request.depositinterestrate.viewmodel

import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import kotlinx.coroutines.flow.FlowCollector

class ResponseCollector<T>(
    private val onResponse:(ApiResult<NoResponse>) -> Unit
):FlowCollector<T> {
    override suspend fun emit(value: T) {
        onResponse.invoke(value as ApiResult<NoResponse>)
    }
}
