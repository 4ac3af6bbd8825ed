/*
 * Adapts a flow of any element type to a fees callback by casting each emitted value to
 * ApiResult<CalculateFeesResponse> and passing it on.
 */
package com.a2a.bsombanking.tabs.transfer.other_bank.ui

import com.a2a.datasource.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import transfer.CalculateFeesResponse

class CalculateFeesCollector<T>(
    private val onResponse: (ApiResult<CalculateFeesResponse>) -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        this.onResponse(value as ApiResult<CalculateFeesResponse>)
    }
}
