/*
 * Forwards each emitted accounts result, whose payload may be null, into the wrapped LiveData.
 */
package com.a2a.bsombanking.tabs.transfer.customers.ui.viewmodel

import app.accounts.model.LoadAccountsResponseData
import androidx.lifecycle.MutableLiveData
import com.a2a.datasource.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class CustomersResultSetter(val liveData: MutableLiveData<ApiResult<LoadAccountsResponseData?>>) :
    FlowCollector<ApiResult<LoadAccountsResponseData?>> {

    override suspend fun emit(value: ApiResult<LoadAccountsResponseData?>) {
        // Assigning value directly means the flow must be collected on the main thread.
        liveData.value = value
    }
}
