package com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model

/**
 * Body of the beneficiary list answer.
 */
data class BeneficiariesResponse(
    val beneficiaries: List<Beneficiary> = emptyList()
)
