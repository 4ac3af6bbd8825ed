/*
 * Exposes three LiveData streams for the manage-account screen, all fed by the accounts
 * repository: the account list, order-update results and visibility-update results. Each action
 * launches a coroutine in viewModelScope and sends an AccountRequest carrying the session's
 * customer profile. Every value the repository flow emits goes into the matching LiveData, so one
 * call can deliver several results to observers.
 */
package com.a2a.bsombanking.tabs.menu.manageaccount.viewmodel

import app.accounts.model.AccountRequest
import app.accounts.model.LoadAccountsResponseData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.logout.repository.LogoutAccountsRepository
import com.a2a.datasource.network.ApiResult
import kotlinx.coroutines.launch
import app.session.SessionStore

class ManageAccountViewModel(private val accountsRepository: LogoutAccountsRepository) : BaseViewModel() {

    private val _enableAccounts = MutableLiveData<ApiResult<LoadAccountsResponseData>>()
    val enableAccounts: LiveData<ApiResult<LoadAccountsResponseData>> =
        _enableAccounts

    private val _visibilityUpdates =
        MutableLiveData<ApiResult<Unit>>()
    val visibilityUpdates: LiveData<ApiResult<Unit>> =
        _visibilityUpdates

    private val _orderUpdates = MutableLiveData<ApiResult<Unit>>()
    val orderUpdates: LiveData<ApiResult<Unit>> = _orderUpdates

    init {
        // Loading starts when the view model is built, so enableAccounts fills without any call
        // from the screen; the collection stops when viewModelScope is cancelled.
        viewModelScope.launch {
            accountsRepository.loadAccounts("").collect {
                _enableAccounts.value = it
            }
        }
    }

    fun changeOrderAccount(accountsOrder: String) {
        viewModelScope.launch {
            // The order string is sent unchanged. Repeated calls each start their own collection,
            // and all of them write into the same orderUpdates stream.
            accountsRepository.updateAccountsOrder(
                AccountRequest(
                    custProfile = SessionStore.getCustProfile(),
                    accountsOrder = accountsOrder,
                    updateType = 2
                ), "UpdateAccount"
            ).collect {
                _orderUpdates.value = it
            }
        }
    }

    fun changeVisibilityAccount(
        account: DomainAccount
    ) {
        viewModelScope.launch {
            // The request carries only the account from the DomainAccount plus the profile; its
            // results arrive through visibilityUpdates.
            accountsRepository.updateAccountVisibility(
                AccountRequest(
                    account = account.account,
                    custProfile = SessionStore.getCustProfile()
                ),
                "UpdateAccount"
            ).collect {
                _visibilityUpdates.value = it
            }

        }
    }
}
