package app.form

/**
 * Body of the billers answer.
 */
data class ItemsPayload(
    val items: List<BillerItem> = emptyList()
)
