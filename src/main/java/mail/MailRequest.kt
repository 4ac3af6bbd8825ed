package mail

/**
 * Body of the send request of the mail service.
 */
data class MailRequest(
    val sendRequest: MailRequestBody
)
