package activitylog

/**
 * Body of the activity log answer: the customer's logged activities, as the server sends them.
 */
data class ActivityLogResponse(
    val activityLogs: List<Any> = emptyList()
)
