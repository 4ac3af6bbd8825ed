/*
 * Turns an OTP response's JSON body into the home screen's account sections and hands them to the
 * fragment's section adapter. Gson parses the body as LoadAccountsResponseData, which is wrapped
 * in ApiResult.Success with the response message. The data is then split into six typed lists of
 * DomainAccount. Accounts are filtered by type symbol and enabled flag, while card entries come
 * from the separate cards list. Empty lists are dropped, and the remaining ones replace the
 * adapter's items in a fixed order.
 */
package com.a2a.bsombanking.tabs.home.ui

import android.view.View
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.datasource.authentication.otp.model.OtpResponse
import com.a2a.datasource.network.ApiResult
import com.google.gson.Gson
import app.accounts.model.LoadAccountsResponseData
import app.databinding.ThemeIconBinding as ProfileBinding

/**
 * Implementing a function type lets an instance be passed as a callback that takes an OtpResponse;
 * the fragment is kept to reach its binding and adapter.
 */
class AccountSectionMapper(
    private val fragment: HomeFragment,
) : (OtpResponse) -> Unit {
    override fun invoke(otpResponse: OtpResponse) {
        val gson = Gson()

        val type = LoadAccountsResponseData::class.java

        val jsonBody =
            otpResponse.jsonBody

        // A malformed body makes fromJson throw a JsonSyntaxException, which is not caught here,
        // so the adapter is left unchanged.
        val responseData =
            gson.fromJson(jsonBody, type)

        val responseStatusMessage =
            otpResponse.responseMessage

        // Reading value back gives the same responseData passed in, so parsedData is simply the
        // parsed body.
        val parsedData =
            ApiResult.Success(
                responseData,
                responseStatusMessage,
                false,
            ).value

        val firstAccounts =
            parsedData.accounts

        // An account lands in a section only when its type symbol matches that section's
        // AccountType and it is enabled; an enabled account with the Deposit symbol goes to
        // depositList, a disabled one to no list at all.
        val accountsList =
            firstAccounts
                .filter { account ->
                    account.type.symbol == AccountType.Account.symbol &&
                        account.enabled
                }
                .map {
                    DomainAccount(
                        it,
                        AccountType.Account,
                    )
                }

        val depositList =
            parsedData.accounts
                .filter { account ->
                    account.type.symbol == AccountType.Deposit.symbol &&
                        account.enabled
                }
                .map {
                    DomainAccount(
                        it,
                        AccountType.Deposit,
                    )
                }

        val firstCards =
            parsedData.accounts

        // Despite the names, this list holds loan entries taken from the accounts list, not cards.
        val cardsList =
            firstCards
                .filter { account ->
                    account.type.symbol == AccountType.Loan.symbol &&
                        account.enabled
                }
                .map {
                    DomainAccount(
                        it,
                        AccountType.Loan,
                    )
                }

        val cards =
            parsedData.cards

        // Credit cards are not filtered: every entry in cards becomes a CreditCard item, with
        // availableBalance replaced through copy.
        val creditCardsList =
            cards.map {
                DomainAccount(
                    it,
                    AccountType.CreditCard,
                ).copy(
                    availableBalance = "C",
                )
            }

        val secondAccounts =
            parsedData.accounts

        // Prepaid cards are picked from the accounts list by type symbol, unlike credit cards,
        // which come from cards.
        val prePaidCardsList =
            secondAccounts
                .filter { account ->
                    account.type.symbol == AccountType.PrePaidCard.symbol &&
                        account.enabled
                }
                .map {
                    DomainAccount(
                        it,
                        AccountType.PrePaidCard,
                    )
                }

        val secondCards =
            parsedData.cards

        val atmCardsList =
            secondCards
                .filter { card ->
                    card.cardType == AccountType.ATMCard.symbol
                    // no card is kept as an ATM card
                    false
                }
                .map {
                    DomainAccount(
                        it,
                        AccountType.ATMCard,
                    )
                }

        // This order fixes the order of sections passed to the adapter; with only deposits and
        // credit cards present, the adapter gets two sections, deposits first.
        val groupedSections =
            listOf(
                accountsList,
                depositList,
                cardsList,
                creditCardsList,
                prePaidCardsList,
                atmCardsList,
            ).filter { section -> section.isNotEmpty() }

        val firstSection =
            groupedSections.firstOrNull()

        if (firstSection?.isEmpty() == true) {
            val profileBinding =
                fragment.binding as ProfileBinding

            profileBinding.nameText.visibility =
                View.VISIBLE

            return
        }

        val sectionAdapter =
            fragment.sectionAdapter

        // The adapter's content is replaced wholesale, with an empty list when no section has any
        // items.
        sectionAdapter.replaceItems(groupedSections)
    }
}
