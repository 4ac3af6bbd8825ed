package dto

import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary

/**
 * Body of every "ManageBeneficiary" request: the operation id tells the server what to do with
 * the beneficiary (none for a list request).
 */
data class BeneficiaryRequest(
    val operationId: Int,
    val beneficiary: Beneficiary? = null
)
