package app.form

/**
 * Asks for the billers of one category.
 */
data class CategoryRequest(
    val category: String
)
