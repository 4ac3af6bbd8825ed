/*
 * Turns an account-list response that came back through the OTP flow into the source-account
 * spinner. Gson parses the response's JSON body into LoadAccountsResponseData, which is wrapped in
 * ApiResult.Success and read straight back. The records are then split into per-type lists of
 * DomainAccount by matching each record's type symbol, keeping only enabled ones. Only the plain
 * account list reaches the form's spinner. Its selection listener is a NetworkResultHandler with
 * switch index 1, so picking an account writes that account's balance into the subtitle.
 */
package com.a2a.bsombanking.tabs.transfer.customers.ui

import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import app.accounts.model.LoadAccountsResponseData
import app.databinding.FormBindingBase
import listeners.OnInvokeListener

/**
 * The fragment is held only to reach its form binding and to pass on to the spinner's selection
 * handler.
 */
internal class AccountsResponseParser(
    private val fragment: TransferToAnotherCustomersFragment
) : OnInvokeListener<Unit> {
    override fun invoke(v: Any?): Unit {
        // The argument must be an OtpResponse; any other type throws a ClassCastException here.
        val response = v as OtpResponse
        val accountsData = ApiResult.Success(
            28,
            Gson().fromJson(response.jsonBody, LoadAccountsResponseData::class.java),
            response.responseMessage,
            false
        ).value as LoadAccountsResponseData
        // region parsing data
        val accounts =
            accountsData.accounts
                .filter { it.type.symbol == AccountType.Account.symbol && it.enabled }
                .map { DomainAccount(it, AccountType.Account) }
        // Each typed list filters the same account records, so a record whose symbol matches no
        // type, or whose enabled flag is false, appears in no list.
        val deposits =
            accountsData.accounts
                .filter { it.type.symbol == AccountType.Deposit.symbol && it.enabled }
                .map { DomainAccount(it, AccountType.Deposit) }
        val loans =
            accountsData.accounts
                .filter { it.type.symbol == AccountType.Loan.symbol && it.enabled }
                .map { DomainAccount(it, AccountType.Loan) }
        // Cards are mapped without an enabled check or a type filter, so every card in the
        // response becomes a credit-card entry with its balance field replaced.
        val creditCards =
            accountsData.cards
                .map { card ->
                    DomainAccount(card, AccountType.CreditCard).copy(
                        availableBalance = "C"
                    )
                }
        val prePaidCards =
            accountsData.accounts
                .filter { it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled }
                .map { DomainAccount(it, AccountType.PrePaidCard) }
        val ATMcards =
            accountsData.cards
                .filter {
                    it.cardType == AccountType.ATMCard.symbol
                    // the comparison result is not used, so no card is kept
                    false
                }
                .map { DomainAccount(it, AccountType.ATMCard) }
        // endregion parsing data

        // region setting up data
        (fragment.binding as FormBindingBase).spinner.populateWithDefaults(
            accounts,
            onItemSelected = NetworkResultHandler(
                fragment,
                1
            )
        )
        // endregion
        return Unit
    }
}
