package mail

/**
 * Marks the mails with these ids as read or unread.
 */
data class MailReadRequest(
    val ids: List<Int>,
    val read: Boolean
)
