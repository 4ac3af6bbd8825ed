package form

import app.form.CategoryItem

/**
 * Body of the bill categories answer.
 */
data class BillCategoryResponse(
    val categories: List<CategoryItem> = emptyList()
)
