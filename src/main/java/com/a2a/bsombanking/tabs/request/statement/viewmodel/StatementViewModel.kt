/*
 * Exposes two repository calls to the UI: a statement request whose states go to a caller's
 * callback, and an account load whose states are stored in accounts for observers. Both run in
 * viewModelScope, so collection stops when the view model is cleared.
 */
package com.a2a.bsombanking.tabs.request.statement.viewmodel

import app.accounts.model.LoadAccountsResponseData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.logout.repository.LogoutAccountsRepository
import com.a2a.datasource.network.ApiResult
import kotlinx.coroutines.launch
import app.statements.model.AccountStatementRequest
import app.statements.model.AccountStatementResponseData

class StatementViewModel(val repository: LogoutAccountsRepository) : BaseViewModel() {

    val accounts: MutableLiveData<ApiResult<LoadAccountsResponseData>> = MutableLiveData()

    fun requestAccountStatement(
        account: AccountStatementRequest,
        onResponse: (ApiResult<AccountStatementResponseData>) -> Unit
    ) {
        viewModelScope.launch {
            // Each emitted state reaches onResponse in order and nothing is kept, so a caller that
            // is gone misses later states.
            repository.requestAccountStatement(account).collect {
                onResponse(it)
            }
        }
    }

}

fun StatementViewModel.loadAccounts() {
    viewModelScope.launch {
        repository
            .loadAccounts("")
            .collect {
                accounts.value = it
            }
    }
}
