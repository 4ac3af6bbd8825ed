/*
 * Sends the given accounts as an ExternalTransfer and passes each ApiResult the flow emits to
 * onResponse, suspending until the flow completes.
 */
package com.a2a.bsombanking.tabs.transfer.customers.ui.viewmodel

import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.tabs.transfer.model.AccountArg

suspend fun TransferToAnotherCustomersViewModel.transfer(
    accountsArg: List<AccountArg>,
    onResponse: (ApiResult<NoResponse>) -> Unit
) {
    transferRepository.transfer("ExternalTransfer", accountsArg).collect {
        onResponse.invoke(it)
    }
}
