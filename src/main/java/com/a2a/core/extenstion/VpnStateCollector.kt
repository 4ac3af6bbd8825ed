package com.a2a.core.extenstion

import kotlinx.coroutines.flow.FlowCollector

/**
 * Listener for the vpn state
 * @param onVpnActive Callback method to notify the vpn state
 */
class VpnStateCollector(
    private val onVpnActive: (Boolean) -> Unit,
) : FlowCollector<Boolean> {
    /**
     * Called once for each emitted state on the collecting coroutine, with no deduplication.
     */
    override suspend fun emit(value: Boolean) {
        onVpnActive.invoke(value)
    }
}
