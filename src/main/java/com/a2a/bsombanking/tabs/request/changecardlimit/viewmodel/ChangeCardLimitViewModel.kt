/*
 * Holds the change-card-limit screen state: the active cards to choose from, the chosen card and
 * the raw accounts result. Cards arrive through setAccounts, which also picks the first card, and
 * setSelectedCard moves the choice later. changeCardLimitRequest sends the request through
 * RequestRepository and streams each result to the caller.
 */
package com.a2a.bsombanking.tabs.request.changecardlimit.viewmodel

import app.accounts.model.LoadAccountsResponseData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.logout.repository.LogoutAccountsRepository
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.network.safeApi.NoResponse
import com.a2a.datasource.requestservices.repository.RequestRepository
import kotlinx.coroutines.launch
import app.request.Request

/**
 * ViewModel for ChangeCardLimit feature.
 * Retrieves the card list from [LogoutAccountsRepository] and exposes
 * change-card-limit API calls via [RequestRepository].
 * Includes card selection state.
 */
class ChangeCardLimitViewModel(
    val logoutRepository: LogoutAccountsRepository,
    val requestServicesRepository: RequestRepository,
) : BaseViewModel() {

    // Enabled cards offered for selection
    val accounts = MutableLiveData<List<DomainAccount>>()

    // Selected card
    val selectedAccount = MutableLiveData<DomainAccount>()

    /**
     * Written by ChangeCardLimitLoader.loadAccounts for every emission of the repository's
     * accounts flow.
     */
    val accountsResponse: MutableLiveData<ApiResult<LoadAccountsResponseData>> = MutableLiveData()

    companion object {
        private const val CHANGE_ATM_CARD_LIMIT_REQUEST_CODE = "ChangeATMCardLimitRequest"
    }

    // ── Change Card Limit API ────────────────────────────────────────────────
    fun changeCardLimitRequest(
        requestServicesPostData: Request,
        onResponse: (ApiResult<NoResponse>) -> Unit,
    ) {
        // Each value the repository flow emits is passed to onResponse in order, and collection
        // runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            requestServicesRepository.request(requestServicesPostData, CHANGE_ATM_CARD_LIMIT_REQUEST_CODE).collect {
                onResponse(it)
            }
        }
    }

    // ── Card selection ───────────────────────────────────────────────────────
    fun setAccounts(filteredAccounts: ArrayList<DomainAccount>) {
        val enabledAccounts = filteredAccounts.filter { it.active }
        // An empty or all-inactive list leaves accounts and selectedAccount at their previous
        // values.
        if (enabledAccounts.isNotEmpty()) {
            accounts.value = enabledAccounts
            setSelectedCard(0)
        }
    }

    fun setSelectedCard(position: Int) {
        viewModelScope.launch {
            val currentAccounts = accounts.value
            if (currentAccounts != null) {
                // getOrNull ignores an out-of-range position: with two cards, position 2 leaves
                // the current selection unchanged.
                val account = currentAccounts.getOrNull(position)
                if (account != null) {
                    selectedAccount.value = account
                }
            }
        }
    }
}
