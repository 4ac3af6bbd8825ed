/*
 * Groups a billing number's fields with a field count and an optional separator.
 */
package billing

import app.form.BillItem

data class BillingNumber(
    val fields: List<BillItem>,
    private val fieldsCount: Int,
    val separator: String? = null,
    private val text: Int? =null
)
