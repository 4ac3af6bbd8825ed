package form

import app.form.BillerItem

/**
 * Billers list as the one-time payment screen reads it.
 */
data class BillersPayload(
    val billers: List<BillerItem> = emptyList()
)
