package mailrequests

/**
 * Body of the delete request of the mail service.
 */
data class DeleteMailRequest(
    val deleteRequest: DeleteMailParams
)
