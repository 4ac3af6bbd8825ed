/*
 * Gives each beneficiary category the numeric id that is sent as its type.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank

/** The beneficiary categories; categoryId is what a new beneficiary carries as its type. */
enum class ManageBeneficiaryType(val categoryId: Int) {
    SOB_BENEFICIARY_WITHIN_BANK(1)
}
