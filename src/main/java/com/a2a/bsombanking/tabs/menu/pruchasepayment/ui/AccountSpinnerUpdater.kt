package com.a2a.bsombanking.tabs.menu.pruchasepayment.ui

import app.accounts.model.LoadAccountsResponseData
import com.a2a.bsombanking.account.details.ui.FragmentActionLambda
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import app.databinding.ButtonSpinnerBindingImpl as FragmentPurchasePaymentBinding

/**
 * Fills the account spinner of [PurchasePaymentFragment] from the accounts sent in an OTP response.
 */
class AccountSpinnerUpdater(val fragment: PurchasePaymentFragment) : (OtpResponse) -> Unit {

    override fun invoke(res: OtpResponse) {
        val data = Gson().fromJson(res.jsonBody, LoadAccountsResponseData::class.java)
        // If the body parses to null, the !! here throws a NullPointerException rather than
        // leaving the spinner empty.
        val accountData = ApiResult.Success(data, res.responseMessage).value!!

        // Build domain accounts for each account and card type
        val accounts = accountData.accounts.filter {
                // Disabled accounts are dropped, and each list keeps only entries whose type code
                // equals its AccountType symbol.
                it.type.symbol == AccountType.Account.symbol && it.enabled
            }.map { DomainAccount(it, AccountType.Account) }

        val dpAccounts = accountData.accounts.filter {
                it.type.symbol == AccountType.Deposit.symbol && it.enabled
            }.map { DomainAccount(it, AccountType.Deposit) }

        val loans = accountData.accounts.filter {
                it.type.symbol == AccountType.Loan.symbol && it.enabled
            }.map { DomainAccount(it, AccountType.Loan) }

        // Cards skip the enabled check, and every card gets typeCode "C" whatever the mapping set.
        val ccaccountList = accountData.cards.map {
                DomainAccount(it, AccountType.CreditCard).copy(availableBalance = "C")
            }

        val ppAccounts = accountData.accounts.filter {
                it.type.symbol == AccountType.PrePaidCard.symbol && it.enabled
            }.map { DomainAccount(it, AccountType.PrePaidCard) }

        // The comparison result is not used, so no card is kept here
        val atmAccounts = accountData.cards.filter {
                it.cardType == AccountType.ATMCard.symbol
                false
            }.map { DomainAccount(it, AccountType.ATMCard) }

        // Throws ClassCastException if the fragment's binding is of another layout type.
        val pbinding = fragment.binding as FragmentPurchasePaymentBinding

        // Only the plain accounts are offered in the source spinner
        BaseSpinner.populateWithDefaults(pbinding.spinner, accounts, FragmentActionLambda(fragment, 16))
    }
}
