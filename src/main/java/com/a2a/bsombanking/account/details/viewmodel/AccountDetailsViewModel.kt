/*
 * Loads transaction history for one account and republishes every result that the repository's
 * flow emits into LiveData, for the screen to observe.
 */
package com.a2a.bsombanking.account.details.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.authentication.login.repository.LoginTransactionRepository
import com.a2a.datasource.authentication.logout.repository.LogoutAccountsRepository
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.services.transactionHistory.model.TransactionQuery
import model.TransactionHistoryResponse
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AccountDetailsViewModel(
    logoutAccountsRepository: LogoutAccountsRepository,
    private val transactionRepository: LoginTransactionRepository
) : BaseViewModel() {

    /**
     * Receives each ApiResult in emission order, so observers always hold the latest state of the
     * request.
     */
    val transactions = MutableLiveData<ApiResult<TransactionHistoryResponse>>()


    fun getTransactions(account: DomainAccount) {
        viewModelScope.launch {
            // Asks for 10 entries keyed by the account's id. launchIn(this) ties collection to
            // viewModelScope, so it stops when the ViewModel is cleared. Each call starts another
            // collection that writes to the same LiveData.
            transactionRepository.getTransactions(
                TransactionQuery(
                    accountNumber = account.accountId,
                    count = 10
                )
            ).onEach {
                transactions.value = it
            }.launchIn(this)

        }
    }
}
