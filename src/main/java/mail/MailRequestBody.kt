package mail

/**
 * A new mail to the bank.
 */
data class MailRequestBody(
    val subject: String?,
    val text: String?
)
