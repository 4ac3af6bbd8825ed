/*
 * Forwards each accounts result that a flow emits into the given LiveData, and each result
 * replaces the previous value.
 */
package com.a2a.bsombanking.tabs.transfer.other_bank.ui

import app.accounts.model.LoadAccountsResponseData
import androidx.lifecycle.MutableLiveData
import com.a2a.datasource.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class AccountsCollector(
    private val target: MutableLiveData<ApiResult<LoadAccountsResponseData?>>
) : FlowCollector<ApiResult<LoadAccountsResponseData?>> {

    override suspend fun emit(value: ApiResult<LoadAccountsResponseData?>) {
        // LiveData.setValue must run on the main thread, so the flow feeding this collector has to
        // be collected there.
        this.target.value = value
    }
}
