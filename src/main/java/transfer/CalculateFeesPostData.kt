package transfer

import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary
import com.a2a.datasource.tabs.transfer.model.CalculateFeesAccount

/**
 * Body of the fee calculation for a transfer to another bank.
 */
data class CalculateFeesPostData(
    val myAccountPostData: CalculateFeesAccount,
    val otherAccountPostData: Beneficiary
)
