/*
 * Turns an accounts-load response into domain accounts and fills the cheque book request form's
 * spinners with them. The response arrives either straight from a successful load or after an OTP
 * step. The handler is itself a function from OtpResponse to Unit, so the fragment can pass it to
 * handleOtp as a callback or call it directly.
 */
package com.a2a.bsombanking.tabs.request.chequebookrequest.ui

import app.accounts.model.LoadAccountsResponseData
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson

class AccountsLoadHandler(val fragment: ChequeBookRequestFragment) : (OtpResponse) -> Unit {
    override fun invoke(json: OtpResponse) {
        // The JSON body is parsed with Gson into LoadAccountsResponseData. Wrapping it in
        // ApiResult.Success and reading value back only returns that parsed object, so a body Gson
        // cannot parse throws here before any spinner is filled.
        val response = with(json) {
            ApiResult.Success(
                Gson().fromJson(jsonBody, LoadAccountsResponseData::class.java),
                responseMessage
            ).value as LoadAccountsResponseData
        }
        // An entry counts as a current account only if its type symbol equals
        // AccountType.Account's and it is enabled, so disabled accounts never reach the account
        // spinner.
        val accounts = response.accounts.filter { it.type.symbol == AccountType.Account.symbol && it.enabled }
            .map { DomainAccount(it, AccountType.Account) }
        val deposits = response.accounts.filter { it.type.symbol == AccountType.Deposit.symbol && it.enabled }
            .map { DomainAccount(it, AccountType.Deposit) }
        val loans = response.accounts.filter { it.type.symbol == AccountType.Loan.symbol && it.enabled }
            .map { DomainAccount(it, AccountType.Loan) }
        val creditCards = response.cards.map {
            DomainAccount(
                it,
                AccountType.CreditCard
            ).copy(availableBalance = "C")
        }
        val prePaidCards = response.accounts.filter { it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled }
            .map { DomainAccount(it, AccountType.PrePaidCard) }
        val atmCards = response.cards.filter { it.cardType == AccountType.ATMCard.symbol }
            .map { DomainAccount(it, AccountType.ATMCard) }
        // Only the current accounts are offered in the account spinner.
        ChequeBookRequestFragment.populateSpinners(fragment, accounts)
    }
}
