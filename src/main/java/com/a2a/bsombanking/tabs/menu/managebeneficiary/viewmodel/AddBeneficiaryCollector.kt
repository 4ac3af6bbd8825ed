/*
 * Passes each result the add-beneficiary flow emits, unchanged and success or failure alike, to
 * the callback given at construction.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.viewmodel

import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import kotlinx.coroutines.flow.FlowCollector

class AddBeneficiaryCollector(val onSuccess: (ApiResult<NoResponse>) -> Unit) :
    FlowCollector<ApiResult<NoResponse>> {
    override suspend fun emit(value: ApiResult<NoResponse>) {
        onSuccess.invoke(value)
    }
}
