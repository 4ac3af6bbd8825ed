package model

import com.a2a.datasource.services.transactionHistory.model.Transaction

/**
 * Body of the account and card transaction history answers.
 */
data class TransactionHistoryResponse(
    val transactions: List<Transaction> = emptyList()
)
