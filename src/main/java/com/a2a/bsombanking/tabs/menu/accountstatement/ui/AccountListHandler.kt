/*
 * Turns the JSON body of an OTP-flow response into account lists for the statement screen. The
 * body is parsed with Gson into LoadAccountsResponseData, wrapped in ApiResult.Success and read
 * back out. Accounts and cards are then split by type into DomainAccount lists. Only the regular
 * accounts and the credit cards reach the fragment's view model. The regular accounts fill the
 * spinner straight away, while the credit cards wait until RadioCheckListener swaps them in.
 */
package com.a2a.bsombanking.tabs.menu.accountstatement.ui

import app.accounts.model.LoadAccountsResponseData
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson

class AccountListHandler(private val fragment: AccountStatementFragment) : (OtpResponse) -> Unit {
    override fun invoke(otpResponse: OtpResponse) {

        val result = ApiResult.Success(
            Gson().fromJson(otpResponse.jsonBody, LoadAccountsResponseData::class.java),
            otpResponse.responseMessage
        )
        // The cast matches the type that was just parsed into the Success value on the lines
        // above.
        val data = result.value as LoadAccountsResponseData

        val allAccounts = data.accounts
        val allCards = data.cards

        // An account is kept only when its type symbol matches and enabled is true, so disabled
        // accounts never appear.
        val formattedRegularAccounts = allAccounts
            .filter { it.type.symbol == AccountType.Account.symbol && it.enabled }
            .map { DomainAccount(it, AccountType.Account) }

        val formattedDepositAccounts = allAccounts
            .filter { it.type.symbol == AccountType.Deposit.symbol && it.enabled }
            .map { DomainAccount(it, AccountType.Deposit) }

        val formattedLoanAccounts = allAccounts
            .filter { it.type.symbol == AccountType.Loan.symbol && it.enabled }
            .map { DomainAccount(it, AccountType.Loan) }

        // Cards get no type or enabled filter. Every card becomes a credit-card entry, and the
        // copy replaces its availableBalance with "C".
        val formattedCreditCards = allCards
            .map { DomainAccount(it, AccountType.CreditCard).copy(availableBalance = "C") }

        val formattedPrePaidCards = allAccounts
            .filter { it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled }
            .map { DomainAccount(it, AccountType.PrePaidCard) }

        val formattedDebitCards = allCards
            .filter { it.cardType == AccountType.ATMCard.symbol }
            .map { DomainAccount(it, AccountType.ATMCard) }

        // Regular accounts go into the view model and the spinner together, so that what is stored
        // matches what the spinner first shows.
        fragment.viewModel.accounts = formattedRegularAccounts
        // filteredAccounts holds the credit cards, which RadioCheckListener puts into the spinner
        // when the second radio is checked.
        fragment.viewModel.filteredAccounts = formattedCreditCards
        fragment.populateAccountSpinner(formattedRegularAccounts)
    }
}
