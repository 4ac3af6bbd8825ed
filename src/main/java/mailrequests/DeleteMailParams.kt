package mailrequests

/**
 * What to delete; isSave keeps the deleted items in the trash.
 */
data class DeleteMailParams(
    val deleteBillerRequests: List<Any?>,
    val isSave: Boolean
)
