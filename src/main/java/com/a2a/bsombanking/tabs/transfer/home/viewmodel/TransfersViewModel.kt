/*
 * Loads internal-transfer accounts once at creation into observable state, and submits transfers
 * of the same type, passing every emitted result to the caller's callback. Both run in the
 * coroutine scope AppHelper gives for this view model.
 */
package com.a2a.bsombanking.tabs.transfer.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.accounts.model.LoadAccountsResponseData
import app.util.AppHelper
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.logout.repository.LogoutAccountsRepository
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.tabs.transfer.model.AccountArg
import com.a2a.datasource.tabs.transfer.repository.TransferRepository
import kotlinx.coroutines.launch

class TransfersViewModel(
    private val logoutRepository: LogoutAccountsRepository,
    private val transferRepository: TransferRepository

) : BaseViewModel() {
    val accounts = MutableLiveData<ApiResult<LoadAccountsResponseData?>>()
    val shouldTimeOut = MutableLiveData<Any?>()
    val loading = MutableLiveData(false)

    init {

        AppHelper.getViewModelCoroutineScope(this).launch {
            // Each emission overwrites accounts, so observers see results in the order the flow
            // emits them.
            logoutRepository.loadAccounts("InternalTransfer").collect { accounts.value = it }
        }

    }

    fun transfer(accountsArg: List<AccountArg>, onResponse: (ApiResult<NoResponse?>) -> Unit) {
        AppHelper.getViewModelCoroutineScope(this).launch {
            // The callback may run several times, once for each emitted result.
            transferRepository.transfer("InternalTransfer",accountsArg).collect { onResponse(it) }
        }
    }
}
