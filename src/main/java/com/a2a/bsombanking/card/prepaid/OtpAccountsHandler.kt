/*
 * Turns an OTP response that carries an accounts payload into the source-account choices of the
 * reload screen. The JSON body is parsed with Gson into LoadAccountsResponseData and wrapped in
 * ApiResult.Success. The accounts are then split into DomainAccount lists by type symbol and
 * enabled flag, and cards are rebuilt with a credit marker. The spinner gets the enabled
 * Account-type entries whose currency matches the account in the navigation arguments, and each
 * pick goes to AccountSelectionHandler.
 */
package com.a2a.bsombanking.card.prepaid

import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.home.model.CreditCardRemoteEntity
import com.google.gson.Gson

import listeners.OnInvokeListener

import app.accounts.model.LoadAccountsResponseData

class OtpAccountsHandler(val fragment: ReloadCardFragment) : OnInvokeListener<Unit> {

    override fun invoke(result: Any?) {

        // The cast throws ClassCastException for anything other than an OtpResponse, so only the
        // OTP flow's result may be passed here.
        val response = result as OtpResponse
        val res = ApiResult.Success<LoadAccountsResponseData>(
            28,
            Gson()
                .fromJson(
                    response.jsonBody,
                    LoadAccountsResponseData::class.java
                ),
            response.responseMessage,
            false
        )

        // The !! throws NullPointerException if parsing produced no object, and so does the later
        // cards read.
        val accounts = res.value!!.accounts


        val deposits = mutableListOf<DomainAccount>().apply {
            // An entry is kept only if its type symbol equals AccountType.Account's and it is
            // enabled, so disabled accounts never reach the spinner.
            addAll(accounts.filter { it.type.symbol == AccountType.Account.symbol && it.enabled }
                .map { DomainAccount(it, AccountType.Account) })
        }

        val saving = mutableListOf<DomainAccount>().apply {
            addAll(accounts.filter { it.type.symbol == AccountType.Deposit.symbol && it.enabled }
                .map { DomainAccount(it, AccountType.Deposit) })
        }
        val loan = mutableListOf<DomainAccount>().apply {
            addAll(accounts.filter { it.type.symbol == AccountType.Loan.symbol && it.enabled }
                .map { DomainAccount(it, AccountType.Loan) })
        }

        val card = res.value!!.cards
        val credit = mutableListOf<DomainAccount>().apply {
            addAll(card
                .map {
                    val account = DomainAccount(
                        it,
                        AccountType.CreditCard
                    )
                    // Same account, but with the credit card marker "C"
                    DomainAccount(
                        account.nickname,
                        account.accountId,
                        account.active,
                        account.subtitle,
                        account.currency,
                        account.balance,
                        "C",
                        AccountType.CreditCard,
                        account.productName,
                        account.expiryInfo,
                        account.maskedAccountNumber,
                        account.account,
                        account.creditCard
                    )
                })
        }
        val preCredit = mutableListOf<DomainAccount>().apply {
            addAll(accounts.filter { it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled }
                .map { DomainAccount(it, AccountType.PrePaidCard) })
        }
        val atmCards = mutableListOf<CreditCardRemoteEntity>()
        card.forEach { it.cardType == AccountType.ATMCard.symbol }
        val ATM = mutableListOf<DomainAccount>().apply {
            addAll(atmCards
                .map { DomainAccount(it, AccountType.ATMCard) })
        }
        // For example, if the navigation account's currency is USD, only USD entries of the first
        // list are offered, and with no match the spinner gets an empty list.
        val defaultCategory = fragment.navArgs.account.currency
        // binding!! needs the fragment's view to exist when the response arrives and throws if the
        // view has already been destroyed.
        fragment.binding!!.categorySpinner.populateWithDefaults(
            deposits.filter { it.currency == defaultCategory },
            AccountSelectionHandler(fragment)
        )
        return Unit
    }
}
