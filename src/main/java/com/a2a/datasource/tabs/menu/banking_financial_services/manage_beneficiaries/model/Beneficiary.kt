package com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model

import java.io.Serializable

/**
 * A saved transfer beneficiary, as the beneficiary service sends and receives it. Only id is
 * needed to delete one.
 */
data class Beneficiary(
    val id: Int? = null,
    val type: String? = null,
    val isFavorite: Boolean = false,
    val accountNumber: String? = null,
    val name: String? = null,
    val nickName: String? = null,
    val currency: String? = null,
    val relation: String? = null,
    val address: String? = null,
    val iban: String? = null,
    val bankName: String? = null,
    val isOtherBank: Boolean? = null
) : Serializable
