/*
 * Turns a raw OTP response into the account screen's transaction list. Its JSON body is parsed
 * with Gson, each Transaction becomes a TransactionEntity, and then the fragment's adapter and
 * empty-list label are updated. It must only run after the fragment's view exists, since binding
 * and transactionsAdapter are lateinit.
 */
package com.a2a.bsombanking.account.details.ui

import androidx.core.view.isGone

import com.a2a.bsombanking.account.domain.TransactionEntity
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.services.transactionHistory.model.Transaction
import com.google.gson.Gson

import model.TransactionHistoryResponse

class TransactionsLoadedCallback(val fragment: AccountDetailsFragment) : (OtpResponse) -> Unit {
    override fun invoke(otpResponse: OtpResponse) {
        val response = ApiResult.Success(
            28,
            Gson().fromJson(otpResponse.jsonBody, TransactionHistoryResponse::class.java),
            otpResponse.responseMessage,
            false
        ).value as TransactionHistoryResponse
        val transactions = (response.transactions as Iterable<Transaction>).map { TransactionEntity(it) }
        fragment.run {
            // With an empty list the label is shown; with three items it is hidden.
            binding.tvEmptyList.isGone = transactions.isNotEmpty()
            transactionsAdapter.replaceItems(transactions)
        }
    }

}
