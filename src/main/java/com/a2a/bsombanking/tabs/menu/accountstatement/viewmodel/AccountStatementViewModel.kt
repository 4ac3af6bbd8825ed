/*
 * Exposes the account-statement screen's state and passes statement requests to the repository's
 * flow. Each emitted ApiResult goes to the caller's callback on viewModelScope. Account loading is
 * done by a separate extension that fills accountsResult.
 */
package com.a2a.bsombanking.tabs.menu.accountstatement.viewmodel

import app.accounts.model.LoadAccountsResponseData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.logout.repository.LogoutAccountsRepository
import com.a2a.datasource.network.ApiResult
import kotlinx.coroutines.launch
import app.statements.model.AccountStatementResponseData as AccountStatementResponse
import app.statements.model.StatementRequest

class AccountStatementViewModel(val repository: LogoutAccountsRepository) : BaseViewModel() {

    val accountsResult: MutableLiveData<ApiResult<LoadAccountsResponseData>> =
        MutableLiveData<ApiResult<LoadAccountsResponseData>>()
    /**
     * Nothing here assigns this, so reading it before a caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accounts: List<DomainAccount>

    var filteredAccounts = listOf<DomainAccount>()

    fun requestAccountStatement(
        account: StatementRequest,
        onResponse: (ApiResult<AccountStatementResponse>) -> Unit
    ) {
        // The flow is collected in viewModelScope, so clearing the view model cancels it and
        // onResponse stops being called.
        viewModelScope.launch {
            repository.requestAccountStatement(account).collect {
                onResponse(it)
            }
        }
    }
}
