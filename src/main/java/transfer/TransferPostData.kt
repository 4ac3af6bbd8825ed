package transfer

import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary
import com.a2a.datasource.tabs.transfer.model.AccountArg
import com.a2a.datasource.tabs.transfer.model.AccountPostData

/**
 * Body of the transfer services: several target accounts (transfers between accounts or to other
 * customers), or one AccountPostData with its beneficiary (other bank, purchase, pending transfer
 * answers). transactionTypeEnumId tells pending-transfer requests apart.
 */
data class TransferPostData(
    val accounts: List<AccountArg>? = null,
    val purpose: String? = null,
    val transferReason: String? = null,
    val accountPostData: AccountPostData? = null,
    val transactionTypeEnumId: Int? = null,
    val beneficiary: Beneficiary? = null
)
