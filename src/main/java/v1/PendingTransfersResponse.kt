package v1

import com.a2a.datasource.tabs.transfer.model.PendingTransfer

/**
 * Body of the pending transfers answer.
 */
data class PendingTransfersResponse(
    val transfers: List<PendingTransfer>? = null
)
