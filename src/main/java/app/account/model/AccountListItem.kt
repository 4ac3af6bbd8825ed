/*
 * Sorts the accounts and cards of a load-accounts response into six typed lists of DomainAccount.
 * The secondary constructor fills each list through one of the companion helpers. Accounts are
 * matched on their type symbol. isAccountScreen decides two things: whether disabled accounts are
 * kept, and whether ATM cards are listed at all.
 */
package app.account.model

import app.accounts.model.LoadAccountsResponseData
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.datasource.tabs.home.model.Account
import com.a2a.datasource.tabs.home.model.CreditCardRemoteEntity

data class AccountListItem(
    val accounts: List<DomainAccount> = emptyList(),
    val deposits: List<DomainAccount> = emptyList(),
    val loans: List<DomainAccount> = emptyList(),
    val creditCards: List<DomainAccount> = emptyList(),
    val prePaidCards: List<DomainAccount> = emptyList(),
    val atmsCard: List<DomainAccount> = emptyList(),
) {
    /**
     * Four lists come from response.accounts, filtered by type symbol, and two come from
     * response.cards. Because creditCardsOf does not filter by cardType, a card whose cardType is
     * the ATM card symbol shows up in creditCards and, on the account screen, in atmsCard as well.
     */
    constructor(
        response: LoadAccountsResponseData,
        isAccountScreen: Boolean,
    ) : this(
        accounts = accountsOfType(response.accounts, AccountType.Account, isAccountScreen),
        deposits = accountsOfType(response.accounts, AccountType.Deposit, isAccountScreen),
        loans = accountsOfType(response.accounts, AccountType.Loan, isAccountScreen),
        creditCards = creditCardsOf(response.cards),
        prePaidCards = accountsOfType(response.accounts, AccountType.PrePaidCard, isAccountScreen),
        atmsCard = atmsCardOf(response.cards, isAccountScreen),
    )

    companion object {
        // Keeps accounts whose type symbol equals the requested one. On the account screen every
        // match is kept; elsewhere only enabled ones are. For example, a disabled Deposit is
        // listed when isAccountScreen is true and dropped otherwise. Each kept account is wrapped
        // with the requested type.
        private fun accountsOfType(
            accounts: List<Account>,
            type: AccountType,
            isAccountScreen: Boolean,
        ): List<DomainAccount> = accounts
            .filter { it.type.symbol == type.symbol && (isAccountScreen || it.enabled) }
            .map { domainAccount ->
                DomainAccount(domainAccount, type)
            }


        // Credit cards are never filtered, by enabled state or by screen, and every one is flagged
        // with availableBalance "C".
        private fun creditCardsOf(
            cards: List<CreditCardRemoteEntity>
        ): List<DomainAccount> = cards.map { domainAccount ->
            DomainAccount(domainAccount, AccountType.CreditCard).let {
                // copy changes only availableBalance and keeps every other field set by the
                // DomainAccount constructor.
                it.copy(availableBalance = "C")
            }
        }

        // Returns an empty list whenever isAccountScreen is false. On the account screen it keeps
        // cards whose cardType equals the ATM card symbol, and the enabled state is not checked.
        private fun atmsCardOf(
            cards: List<CreditCardRemoteEntity>,
            isAccountScreen: Boolean,
        ): List<DomainAccount> = cards
            .filter { it.cardType == AccountType.ATMCard.symbol && isAccountScreen }
            .map { domainAccount ->
                DomainAccount(domainAccount, AccountType.ATMCard)
            }
    }
}
