/*
 * Holds one beneficiary as it is exchanged with the service. Being Serializable, it can be passed
 * between screens. The two @Transient flags are left out of both Java serialization and Gson, so
 * they live only in memory on this device.
 */
package com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model

import java.io.Serializable

/**
 * A saved transfer beneficiary, as the beneficiary service sends and receives it. Only id is
 * needed to delete one.
 */
data class Beneficiary(
    val id: Int? = null,
    val type: String? = null,
    var isFavorite: Boolean = false,
    var accountNumber: String? = null,
    val name: String? = null,
    var nickName: String? = null,
    val currency: String? = null,
    var relation: String? = null,
    val address: String? = null,
    val iban: String? = null,
    var bankName: String? = null,
    val isOtherBank: Boolean? = null
) : Serializable {
    /** Set on the edit screen: the relation chosen is "Other", and the beneficiary was changed there. */
    @Transient var relationIsOther: Boolean = false
    @Transient var edited: Boolean = false

    /**
     * setOtherRelation can clear its flag, but edited stays true once marked, since nothing here
     * resets it.
     */
    fun setOtherRelation(other: Boolean) { relationIsOther = other }

    fun markEdited() { edited = true }

    /** Shown in pickers and on the confirmation: the nickname where there is one, else the name. */
    override fun toString(): String = nickName ?: name ?: ""
}
