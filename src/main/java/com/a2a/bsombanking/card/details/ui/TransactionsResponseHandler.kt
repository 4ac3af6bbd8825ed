/*
 * Parses an OtpResponse's JSON body into transactions and pushes them into CardDetailsFragment's
 * list, showing the empty-state text when none arrive.
 */
package com.a2a.bsombanking.card.details.ui

import android.view.View
import com.a2a.bsombanking.account.domain.TransactionEntity
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import model.TransactionHistoryResponse as TransactionsResponse

class TransactionsResponseHandler(private val fragment: CardDetailsFragment) : Function1<OtpResponse, Unit > {

    override fun invoke(otpResponse: OtpResponse) {
        // Gson parses jsonBody into the response model, which is wrapped in ApiResult.Success and
        // read back through value.
        val result = ApiResult.Success(
            28,
            Gson().fromJson(otpResponse.jsonBody, TransactionsResponse::class.java),
            otpResponse.responseMessage,
            false
        ).value

        val transactions = result.transactions.map {
            TransactionEntity(it)
        }
        // Shown only when the list is empty, hidden otherwise.
        fragment.binding.noTransactionsText.visibility = if (transactions.isEmpty()) View.VISIBLE else View.GONE
        fragment.transactionsAdapter.replaceItems(transactions)
    }
}
