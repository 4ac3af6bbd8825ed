package app.form

/**
 * Asks for one page of a list.
 */
data class PagedRequest(
    val pageNumber: Int,
    val pageSize: Int
)
