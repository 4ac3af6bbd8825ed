/*
 * Starts the home screen's account load and logout requests in viewModelScope and publishes their
 * results through LiveData. Each call launches a coroutine that collects the repository's flow
 * into a small FlowCollector. That collector sets the matching MutableLiveData, so observers of
 * accountsResult and logoutResult receive every emission in order. The coroutines are cancelled
 * when the view model is cleared.
 */
package com.a2a.bsombanking.tabs.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.logout.repository.LogoutAccountsRepository
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.menu.settings.update_email.repository.UpdateCustomerProfileRepository
import app.accounts.model.LoadAccountsResponseData
import app.authentication.logout.LogoutPostData
import kotlinx.coroutines.launch

class HomeViewModel(
    val accountRepository:
    LogoutAccountsRepository,

    val logoutRepository:
    LogoutAccountsRepository,

    updateCustomerProfileRepository:
    UpdateCustomerProfileRepository
) : BaseViewModel() {

    /**
     * Holds the latest accounts result and stays null until loadAccounts produces its first
     * emission.
     */
    val accountsResult =
        MutableLiveData<ApiResult<LoadAccountsResponseData>>()

    val logoutResult =
        MutableLiveData<ApiResult<Unit>>()

    /**
     * Each call launches a new collection, so calling it twice starts two collections that both
     * write into accountsResult.
     */
    fun loadAccounts() {
        val scope = viewModelScope

        scope.launch {

            val flowResult =
                accountRepository.loadAccounts("")

            flowResult
                .collect(
                    AccountsFlowCollector(
                        accountsResult
                    )
                )
        }
    }

    fun logout() {
        val scope = viewModelScope

        scope.launch {

            val data =
                LogoutPostData()

            val requestName =
                "Logout"

            val flowResult =
                logoutRepository.logout(
                    data,
                    requestName = requestName
                )

            flowResult
                .collect(
                    LogoutFlowCollector(
                        logoutResult
                    )
                )
        }
    }
}
