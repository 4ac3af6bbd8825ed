/*
 * Holds the filter choices and loads transaction history for the transaction screens. Both load
 * methods start a coroutine in viewModelScope, collect the repository's flow of ApiResult values
 * and push each one into the same cardTransactions LiveData. Card and account results therefore
 * reach observers through one stream, and whichever load emits last sets the current value.
 */
package com.a2a.bsombanking.has_query_and_nickname.transaction_history.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.card.TransactionCardHistoryPostData
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.bsombanking.utilities.enums.FilterAmount
import com.a2a.bsombanking.utilities.enums.FilterTransactionsType
import com.a2a.datasource.authentication.login.repository.LoginTransactionRepository
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.services.transactionHistory.model.TransactionQuery
import model.TransactionHistoryResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountTransactionViewModel @Inject constructor(private val repository: LoginTransactionRepository) :
    BaseViewModel() {

    /**
     * Nullable bounds that stay null until a caller assigns them.
     */
    var minAmount:Double? = null
    var maxAmount:Double? = null

    /**
     * Fixed choice lists seeded at construction, exposed as LiveData so views can bind to them.
     */
    val transactionTypes = MutableLiveData<List<FilterTransactionsType>>(listOf(FilterTransactionsType.LAST,FilterTransactionsType.DATE))
    val amountFilters = MutableLiveData<List<FilterAmount>>(listOf(FilterAmount.ALL,FilterAmount.BETWEEN,FilterAmount.LESS_THAN,FilterAmount.GREATER_THAN))
    val cardTransactions = MutableLiveData<ApiResult<TransactionHistoryResponse>>()


    fun getCardTransaction(query: TransactionCardHistoryPostData){
        viewModelScope.launch {
            // Collection stops when viewModelScope is cancelled as the ViewModel is cleared.
            repository.getCardTransactions(query).collect{
                // Assigning value directly is valid because viewModelScope runs on the main
                // dispatcher.
                cardTransactions.value = it
            }
        }
    }

    fun getTransactions(query: TransactionQuery){
        viewModelScope.launch {
            repository.getTransactions(query).collect{
                cardTransactions.value = it
            }
        }
    }

}
