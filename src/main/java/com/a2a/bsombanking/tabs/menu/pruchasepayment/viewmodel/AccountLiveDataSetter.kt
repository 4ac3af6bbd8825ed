/*
 * Copies every account-loading result that a flow emits into one LiveData, so observers see each
 * result in order, each replacing the last.
 */
package com.a2a.bsombanking.tabs.menu.pruchasepayment.viewmodel

import app.accounts.model.LoadAccountsResponseData
import androidx.lifecycle.MutableLiveData
import com.a2a.datasource.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the flow from the repository and updates the LiveData.
 */
class AccountLiveDataSetter(
    private val liveData: MutableLiveData<ApiResult<LoadAccountsResponseData?>>
) : FlowCollector<ApiResult<LoadAccountsResponseData?>> {
    override suspend fun emit(value: ApiResult<LoadAccountsResponseData?>) {
        // Setting value directly needs the main thread, which holds because the view model
        // collects inside viewModelScope.
        liveData.value = value
    }
}
