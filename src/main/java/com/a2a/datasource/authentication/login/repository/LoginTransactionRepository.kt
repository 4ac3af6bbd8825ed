/*
 * Exposes two transaction-history requests as cold flows: each method wraps a shared fetch helper
 * in channelFlow and passes it a fixed service id plus this repository, which as a SafeApiHelper
 * gives the helper its API access.
 */
package com.a2a.datasource.authentication.login.repository

import app.card.TransactionCardHistoryPostData
import app.session.SessionStore
import com.a2a.datasource.network.ApiService
import com.a2a.datasource.network.safeApi.SafeApiHelper
import com.a2a.datasource.services.transactionHistory.model.TransactionQuery
import com.a2a.datasource.services.transactionHistory.repository.fetchTransactions
import com.a2a.datasource.services.transactionHistory.repository.fetchCardTransactions
import kotlinx.coroutines.flow.channelFlow
import transaction.TransactionRequestParams

class LoginTransactionRepository(apiService: ApiService) : SafeApiHelper(apiService) {

    fun getCardTransactions(transactionCardHistoryPostData: TransactionCardHistoryPostData) =
        channelFlow { fetchCardTransactions(
            transactionCardHistoryPostData,
            "CardTrHis",
            this@LoginTransactionRepository
        ) }

    /**
     * The customer profile is read from SessionStore only when the flow is collected, not when
     * this method is called.
     */
    fun getTransactions(account: TransactionQuery) =
        channelFlow { fetchTransactions(
            TransactionRequestParams(
                account,
                SessionStore.getCustProfile()
            ),
            "TransactionHistory",
            this@LoginTransactionRepository
        ) }

}
