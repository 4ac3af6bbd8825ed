/*
 * Forwards each ApiResult emitted by the accounts flow into the view model's MutableLiveData, so
 * observers see every result in order.
 */
package com.a2a.bsombanking.tabs.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.a2a.datasource.network.ApiResult
import app.accounts.model.LoadAccountsResponseData
import kotlinx.coroutines.flow.FlowCollector

class AccountsFlowCollector(
    private val accountsResult:
    MutableLiveData<ApiResult<LoadAccountsResponseData>>
) : FlowCollector<ApiResult<LoadAccountsResponseData>> {

    override suspend fun emit(
        value: ApiResult<LoadAccountsResponseData>
    ) {

        val result =
            value

        // Assigning value must happen on the main thread; collection inside viewModelScope runs on
        // the main dispatcher.
        accountsResult.value =
            result
    }
}
