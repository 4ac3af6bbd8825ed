package app.form

/**
 * One bill category.
 */
data class CategoryItem(
    val code: String? = null,
    val name: String? = null,
    val eDesc: String? = null,
    val aDesc: String? = null
) {
    override fun toString(): String = name ?: ""
}
