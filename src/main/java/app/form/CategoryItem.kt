/*
 * A null code becomes an empty id, and a null name an empty toString.
 */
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
    /** The code the billers of this category are asked by. */
    val id: String
        get() = code ?: ""

    override fun toString(): String = name ?: ""
}
