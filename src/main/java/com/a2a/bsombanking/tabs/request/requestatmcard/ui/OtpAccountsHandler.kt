/*
 * Turns a response body back into a loaded-accounts payload and fills the request form's account
 * spinner from it. The fragment either hands this handler to the OTP step or calls it directly
 * with the accounts result turned back into JSON. Both routes therefore arrive as an OtpResponse
 * whose jsonBody is parsed with Gson.
 */
package com.a2a.bsombanking.tabs.request.requestatmcard.ui

import app.accounts.model.LoadAccountsResponseData
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson

class OtpAccountsHandler(
    private val fragment: RequestAtmCardFragment
)  : (OtpResponse) -> Unit  {

    override fun invoke(otpResponse: OtpResponse) {
        // Gson throws a JsonSyntaxException when jsonBody is not well-formed JSON.
        val data: LoadAccountsResponseData = Gson().fromJson(
            otpResponse.jsonBody,
            LoadAccountsResponseData::class.java
        )
        // Pairs the parsed data with the response message as a success result; only its value is
        // read below.
        val response: ApiResult.Success<LoadAccountsResponseData> = ApiResult.Success(data, otpResponse.responseMessage)
        val successData = response.value

        // All account groups are mapped, but only the current accounts feed the account spinner.
        val accounts = successData.accounts.filter { it.type.symbol == AccountType.Account.symbol && it.enabled }
            .map { DomainAccount(it, AccountType.Account) }
            .toCollection(ArrayList())
        val deposits = successData.accounts.filter { it.type.symbol == AccountType.Deposit.symbol && it.enabled }
            .map { DomainAccount(it, AccountType.Deposit) }
        val loans = successData.accounts.filter { it.type.symbol == AccountType.Loan.symbol && it.enabled }
            .map { DomainAccount(it, AccountType.Loan) }
        // Every card in cards is mapped as a credit card, with no enabled or type filter, and its
        // availableBalance is replaced.
        val creditCards = successData.cards
            .map { DomainAccount(it, AccountType.CreditCard).copy(availableBalance = "C") }
        val prePaid = successData.accounts.filter { it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled }
            .map { DomainAccount(it, AccountType.PrePaidCard) }
        // ATM cards are picked from cards by cardType rather than from accounts, and no enabled
        // flag is checked.
        val atmCards = successData.cards.filter { it.cardType == AccountType.ATMCard.symbol }
            .map { DomainAccount(it, AccountType.ATMCard) }

        RequestAtmCardFragment.populateAccountSpinners(fragment, accounts)
    }
}
