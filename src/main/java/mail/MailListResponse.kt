package mail

import com.a2a.datasource.tabs.menu.mailUtility.model.Box

/**
 * Body of the mail list answer: the inbox, the sent mails and the trash.
 */
data class MailListResponse(
    val inboxList: List<Box> = emptyList(),
    val outboxList: List<Box> = emptyList(),
    val trashList: List<Box> = emptyList()
)
