/*
 * toString gives the name, or an empty string when the name is null, for display.
 */
package app.form

import billing.BillingItem

/**
 * One biller of a category, with its service types.
 */
data class BillerItem(
    val id: Int? = null,
    val code: String? = null,
    val name: String? = null,
    val eDesc: String? = null,
    val aDesc: String? = null,
    val items: List<BillingItem> = emptyList()
) {
    override fun toString(): String = name ?: ""
}
