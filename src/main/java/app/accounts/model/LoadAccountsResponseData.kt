/*
 * Holds loaded accounts and cards plus a balance; absent values default to empty lists and 0.0.
 */
package app.accounts.model

import com.a2a.datasource.tabs.home.model.Account
import com.a2a.datasource.tabs.home.model.CreditCardRemoteEntity

data class LoadAccountsResponseData(
        var accounts: List<Account> = listOf(),
        val cards: List<CreditCardRemoteEntity> = listOf(),
        var availableBalance: Double = 0.0
)
