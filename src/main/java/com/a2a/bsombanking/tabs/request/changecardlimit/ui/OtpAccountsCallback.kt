/*
 * Turns the JSON body of an OTP-confirmed accounts call into a card list for
 * ChangeCardLimitFragment's ViewModel. The callback receives an OtpResponse and parses it with
 * Gson into LoadAccountsResponseData. It then hands the response's cards, as credit-card
 * DomainAccount entries, to setAccounts, which keeps only the active ones and selects the first.
 */
package com.a2a.bsombanking.tabs.request.changecardlimit.ui

import app.accounts.model.LoadAccountsResponseData
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson

/**
 * Post-OTP callback for [ChangeCardLimitFragment].
 * Parses the accounts response JSON and populates the ViewModel's card list.
 */
class OtpAccountsCallback(val fragment: ChangeCardLimitFragment) :
    (OtpResponse) -> Unit {

    override fun invoke(otpResponse: OtpResponse) {
        // Gson maps jsonBody onto LoadAccountsResponseData, so a malformed body makes fromJson
        // throw inside this callback.
        val tempResponse = Gson().fromJson(otpResponse.jsonBody, LoadAccountsResponseData::class.java)
        val result = ApiResult.Success(tempResponse, otpResponse.responseMessage)
        val response = result.value
        response.let { responseData ->
            val savingsAccounts = responseData.accounts.filter { it.type.symbol == AccountType.Account.symbol && it.enabled }.map { DomainAccount(it, AccountType.Account) }
            val depositAccounts = responseData.accounts.filter { it.type.symbol == AccountType.Deposit.symbol && it.enabled }.map { DomainAccount(it, AccountType.Deposit) }
            val loanAccounts = responseData.accounts.filter { it.type.symbol == AccountType.Loan.symbol && it.enabled }.map { DomainAccount(it, AccountType.Loan) }
            // Credit cards are re-tagged with the "C" symbol
            val creditCards = responseData.cards.map { DomainAccount(it, AccountType.CreditCard).copy(availableBalance = "C") }
            val prepaidCards = responseData.accounts.filter { it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled }.map { DomainAccount(it, AccountType.PrePaidCard) }
            val atmCards = responseData.cards.filter { it.cardType == AccountType.ATMCard.symbol }.map { DomainAccount(it, AccountType.ATMCard) }

            fragment.viewModel.setAccounts(creditCards as ArrayList<DomainAccount>)

        }

    }
}
