package mail

/**
 * Body of the read request of the mail service.
 */
data class MailReadParams(
    val readRequest: MailReadRequest
)
