package com.a2a.core.extenstion

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

/**
 * Internal network callback
 * @property producer the send channel of the callback flow
 */
class VpnNetworkCallback(
    private val producer: ProducerScope<Boolean>,
) : ConnectivityManager.NetworkCallback() {
    /**
     * Any matching VPN network becoming available reports true. Losing one reports false even if
     * another remains.
     */
    override fun onAvailable(network: Network) {
        producer.channel.trySend(true)
    }

    override fun onLost(network: Network) {
        producer.channel.trySend(false)
    }
}
