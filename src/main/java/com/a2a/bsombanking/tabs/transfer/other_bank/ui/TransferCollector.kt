/*
 * Casts each value a flow emits to ApiResult<NoResponse> and hands it to the callback. Because of
 * type erasure, only the ApiResult class is checked by the cast.
 */
package com.a2a.bsombanking.tabs.transfer.other_bank.ui

import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import kotlinx.coroutines.flow.FlowCollector

class TransferCollector<T>(
    private val onResponse: (ApiResult<NoResponse>) -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        this.onResponse(value as ApiResult<NoResponse>)
    }
}
