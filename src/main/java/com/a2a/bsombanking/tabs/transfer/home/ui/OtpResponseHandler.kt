/*
 * Turns an OTP response carrying accounts JSON into the transfer home's filter list. The body is
 * parsed with Gson and wrapped in ApiResult.Success, and enabled accounts and cards are grouped by
 * type. The number of plain accounts decides which filters the fragment's adapter shows, and then
 * the fragment's recycler view is set up with that adapter.
 */
package com.a2a.bsombanking.tabs.transfer.home.ui

import app.accounts.model.LoadAccountsResponseData
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import filters.AccountTypeFilters
import app.picker.setupRecyclerViewDefaults
import com.a2a.bsombanking.authentication.signup.ui.FragmentCallback

class OtpResponseHandler(val fragment: TransfersFragment) : (OtpResponse) -> Unit {
    /**
     * result.value is used without a null check, so the body must parse to an object that holds
     * accounts and cards lists.
     */
    override fun invoke(otpResponse: OtpResponse) {
        // Convert the JSON response body to LoadAccountsResponseData object
        val data = Gson().fromJson(otpResponse.jsonBody, LoadAccountsResponseData::class.java)

        // Wrap the data in an ApiResult
        val result = ApiResult.Success(
            value = data,
            successMessage = otpResponse.responseMessage,
        )
        // Keeps only enabled entries whose type symbol matches Account; for example, two enabled
        // accounts and one disabled account give a size of 2.
        val accounts = result.value.accounts.filter { account -> account.type.symbol == AccountType.Account.symbol && account.enabled }.map { DomainAccount(it, AccountType.Account) }

        val deposits = result.value.accounts.filter { account -> account.type.symbol == AccountType.Deposit.symbol && account.enabled }.map { DomainAccount(it, AccountType.Deposit) }

        val loans = result.value.accounts.filter { account -> account.type.symbol == AccountType.Loan.symbol && account.enabled }.map { DomainAccount(it, AccountType.Loan) }

        // Cards are not filtered, and copy replaces availableBalance on each card with a fixed
        // value.
        val creditCards = result.value.cards.map { card -> DomainAccount(card, AccountType.CreditCard).copy(availableBalance = "C") }

        val prepaidCards =
            result.value.accounts.filter { account -> account.type.symbol == AccountType.PrePaidCard.symbol && account.enabled }.map { DomainAccount(it, AccountType.PrePaidCard) }

        val atmCards = result.value.cards.filter { card -> card.cardType == AccountType.ATMCard.symbol }.map { DomainAccount(it, AccountType.ATMCard) }

        // With a single account the "all" entry is left out
        when (accounts.size) {
            // Exactly one account drops AccountTypeFilterAll, while zero accounts or two or more
            // keep the full list.
            1 -> AccountTypeFilters.filters.filter { it != AccountTypeFilters.AccountTypeFilter.AccountTypeFilterAll }
            else -> AccountTypeFilters.filters
        }.also(fragment.adapter::replaceItems)

        val recyclerView = fragment.binding.recyclerView
        setupRecyclerViewDefaults(2, fragment.adapter, recyclerView, FragmentCallback(fragment, 19))
    }
}
