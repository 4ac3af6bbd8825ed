/*
 * Turns the response of an OTP step into the list of accounts shown on the stop-card screen. The
 * input is cast to OtpResponse, and its JSON body is parsed with Gson into
 * LoadAccountsResponseData. The entries are then sorted into DomainAccount lists by type, and the
 * fragment view model's accounts LiveData is set to the card list mapped as credit cards.
 */
package com.a2a.bsombanking.tabs.request.stopatmcard.ui

import app.accounts.model.LoadAccountsResponseData
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson

class OtpAccountsHandler(
    private val fragment: StopAtmCardRequestFragment
) : (Any?) -> Any {
    override fun invoke(input :Any?): Any {
        // Any input that is not an OtpResponse throws ClassCastException here, before anything is
        // parsed.
        val res = input as OtpResponse
        val responseBody = Gson().fromJson(
            res.jsonBody,
            LoadAccountsResponseData::class.java
        )
        val result =
            ApiResult.Success(responseBody, res.responseMessage) as
                    ApiResult.Success<LoadAccountsResponseData>
        // Setting value on a MutableLiveData must happen on the main thread.
        fragment.viewModel.accounts.value = result.value.let { data ->
            val accounts = data.accounts.filter {
                it.type.symbol == AccountType.Account.symbol && it.enabled
            }.map {
                DomainAccount(it, AccountType.Account)
            }

            val deposits = data.accounts.filter {
                it.type.symbol == AccountType.Deposit.symbol && it.enabled
            }.map {
                DomainAccount(it, AccountType.Deposit)
            }

            val loans = data.accounts.filter {
                it.type.symbol == AccountType.Loan.symbol && it.enabled
            }.map {
                DomainAccount(it, AccountType.Loan)
            }

            // Every entry in cards becomes a credit card, with no enabled or type filter, and each
            // copy's availableBalance is replaced by "C".
            val creditCards = data.cards.map {
                DomainAccount(it, AccountType.CreditCard).copy(availableBalance = "C")
            }

            val prePaidCards = data.accounts.filter {
                it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled
            }.map {
                DomainAccount(it, AccountType.PrePaidCard)
            }

            val atmCards = data.cards.filter {
                it.cardType == AccountType.ATMCard.symbol
            }.map {
                DomainAccount(it, AccountType.ATMCard)
            }

            // Only the credit cards are offered for selection on this screen
            creditCards
        }
        // The result goes out only through the LiveData; Unit satisfies the Any return type.
        return Unit
    }
}
