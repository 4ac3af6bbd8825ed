/*
 * Turns the JSON body of an OtpResponse into transaction history and wraps each transaction in a
 * TransactionEntity. It then puts the list into the fragment's adapter, which replaces what was
 * listed before. The fragment's title text is shown only when no transactions came back.
 */
package com.a2a.bsombanking.has_query_and_nickname.transaction_history.result.ui

import com.a2a.bsombanking.account.domain.TransactionEntity
import com.a2a.core.extenstion.setVisible
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.services.transactionHistory.model.Transaction
import com.google.gson.Gson
import model.TransactionHistoryResponse as TransactionsResponse

class TransactionsResponseHandler(
    val fragment: TransactionsResultsFragment
): (OtpResponse) -> Unit {
    override fun invoke(otpResponse: OtpResponse) {

        // Gson parses jsonBody as TransactionsResponse. The ApiResult.Success wrapper is read
        // straight back through value, so the result is the parsed object.
        val transactionsResponse = ApiResult.Success(
            28,
            Gson().fromJson(otpResponse.jsonBody, TransactionsResponse::class.java),
            otpResponse.responseMessage,
            false
        ).value

        val transactionEntityItems = ArrayList<TransactionEntity>()

        for (eachItem: Transaction in transactionsResponse.transactions){
            transactionEntityItems.add(
                TransactionEntity(
                    eachItem
                )
            )
        }

        fragment.apply {
            transactionsAdapter.replaceItems(transactionEntityItems)
            // With zero items the title text becomes visible, and with one or more it is hidden.
            binding.titleText.setVisible(transactionEntityItems.isEmpty())
        }
    }
}
