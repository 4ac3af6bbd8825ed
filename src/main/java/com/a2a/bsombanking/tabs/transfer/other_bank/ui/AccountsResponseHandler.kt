/*
 * Turns an OTP response that carries an accounts payload into typed account lists and fills the
 * currency spinner. Gson parses the JSON body, the result is wrapped in a successful ApiResult and
 * read back, and the accounts are then split by type symbol. Only enabled entries are kept in the
 * account lists, while cards are mapped without that check. The spinner gets the Account-type list
 * and a CallbackDispatcher bound to the fragment.
 */
package com.a2a.bsombanking.tabs.transfer.other_bank.ui

import app.accounts.model.LoadAccountsResponseData
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.a2a.datasource.tabs.home.model.CreditCardRemoteEntity
import com.google.gson.Gson
import app.databinding.EditFormBindingBase
import app.dispatch2.CallbackDispatcher

class AccountsResponseHandler(
    private val fragment: TransferToOtherBankFragment
) : Function1<OtpResponse, Unit> {

    override fun invoke(otpResponse: OtpResponse) {
        val data = Gson().fromJson(
            otpResponse.jsonBody,
            LoadAccountsResponseData::class.java
        )


        // Wrapping the data and reading .value gives back the parsed data unchanged, and its
        // accounts and cards lists are read below.
        val response =
            ApiResult.Success(28, data, otpResponse.responseMessage, false).value


        // For example, an enabled entry whose type symbol equals AccountType.Account.symbol lands
        // in this list, and the same entry with enabled set to false is dropped.
        val list1 = response.accounts.filter {
            it.type.symbol == AccountType.Account.symbol && it.enabled
        }.map {
            DomainAccount(it, AccountType.Account)
        }

        val list3 = response.accounts.filter {
            it.type.symbol == AccountType.Deposit.symbol && it.enabled
        }.map {
            DomainAccount(it, AccountType.Deposit)
        }


        val list5 = response.accounts.filter {
            it.type.symbol == AccountType.Loan.symbol && it.enabled
        }.map {
            DomainAccount(it, AccountType.Loan)
        }

        val list6 = response.cards.map {
            DomainAccount(it, AccountType.CreditCard).copy(availableBalance = "C")
        }

        val list8 =
            response.accounts.filter { it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled }
                .map {
                    DomainAccount(it, AccountType.PrePaidCard)
                }

        // The card type is only compared; no card is added, so this list stays empty.
        val list9 = ArrayList<CreditCardRemoteEntity>()
        for (card in response.cards) {
            card.cardType == AccountType.ATMCard.symbol
        }
        val list10 = list9.map {
            DomainAccount(it, AccountType.ATMCard)
        }

        (this.fragment.binding as EditFormBindingBase).currencySpinner.populateWithDefaults(
            accounts = list1,
            onItemSelected = CallbackDispatcher(this.fragment, 25)
        )
    }
}
