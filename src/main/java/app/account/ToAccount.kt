/*
 * Mutable holder for a transfer destination: the chosen account, the amount as text, an optional
 * beneficiary and the typed account number, name and relation, all with defaults.
 */
package app.account

import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary

data class ToAccount(
    var account: DomainAccount = DomainAccount(),
    var amount: String = "",
    var beneficiary: Beneficiary? = null,
    var accountNumber: String? = null,
    var beneficiaryName: String? = null,
    var beneficiaryRelation: String? = null,
    var isExistBeneficiary: Boolean = false,
)
