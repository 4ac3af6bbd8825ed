/*
 * Turns an OTP-wrapped accounts response into the source-account choices for the
 * transfer-between-my-accounts screen. AccountsResponseHandler is used as a function: it casts its
 * argument to OtpResponse, parses the JSON body with Gson into LoadAccountsResponseData, and sorts
 * the entries by type symbol and enabled flag into DomainAccount lists. Only the plain account
 * list reaches the fragment, through bindToAccounts and the binding's currency spinner, whose
 * selections go to MyAccountsCallback with kind 0.
 */
package com.a2a.bsombanking.tabs.transfer.my_accounts.ui

import app.accounts.model.LoadAccountsResponseData
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.home.model.CreditCardRemoteEntity
import com.google.gson.Gson
import app.databinding.TransferFormBinding

/**
 * Any argument that is not an OtpResponse fails with a ClassCastException at the cast below, and
 * the result is always Unit.
 */
class AccountsResponseHandler(private val fragment: TransferBetweenMyAccountsFragment) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {

        // A body that is not valid JSON makes Gson throw, and nothing here catches it.
        val responseData =
            Gson().fromJson((value as OtpResponse).jsonBody, LoadAccountsResponseData::class.java)

        val response = ApiResult.Success(
            responseData,
            value.responseMessage,
            false
        )

        val loadAccountsResponseData: LoadAccountsResponseData = response.value

        val accountList = arrayListOf<DomainAccount>()
        val deposits = arrayListOf<DomainAccount>()
        val loans = arrayListOf<DomainAccount>()
        val creditCardList = arrayListOf<DomainAccount>()
        val prePaidCardList = arrayListOf<DomainAccount>()
        val atmCardList = arrayListOf<DomainAccount>()

        // Only enabled entries whose type symbol matches Account are kept, so a response with none
        // leaves the spinner empty.
        loadAccountsResponseData.accounts.filter { it.type.symbol == AccountType.Account.symbol && it.enabled }
            .forEach { accountList.add(DomainAccount(it, AccountType.Account)) }

        loadAccountsResponseData.accounts.filter { it.type.symbol == AccountType.Deposit.symbol && it.enabled }
            .forEach { deposits.add(DomainAccount(it, AccountType.Deposit)) }

        loadAccountsResponseData.accounts.filter { it.type.symbol == AccountType.Loan.symbol && it.enabled }
            .forEach { loans.add(DomainAccount(it, AccountType.Loan)) }

        loadAccountsResponseData.cards.forEach {
            creditCardList.add(
                DomainAccount(
                    it,
                    AccountType.CreditCard
                ).copy(availableBalance = "C")
            )
        }

        loadAccountsResponseData.accounts.filter { it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled }
            .forEach { prePaidCardList.add(DomainAccount(it, AccountType.PrePaidCard)) }

        val atmCards = arrayListOf<CreditCardRemoteEntity>()
        // Cards are only compared here and never collected, so the ATM card list stays empty
        loadAccountsResponseData.cards.forEach { it.cardType == AccountType.ATMCard.symbol }
        atmCards.forEach { atmCardList.add(DomainAccount(it, AccountType.ATMCard)) }

        // The same accountList feeds both bindToAccounts and the currency spinner, and kind 0
        // makes MyAccountsCallback treat a spinner selection as the source account.
        fragment.bindToAccounts(accountList)
        (fragment.binding as TransferFormBinding).currencySpinner.populateWithDefaults(
            accountList,
            MyAccountsCallback(
                fragment,
                0
            )
        )
        return Unit
    }
}
