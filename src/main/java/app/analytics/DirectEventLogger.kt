/*
 * Each dispatch becomes one logEvent call; nothing waits for the event to come back.
 */
package app.analytics

import android.os.Bundle
import app.connector.EventConnector

/** Logs an app-exception event through the connector under crash reporting's own origin "clx". */
class DirectEventLogger(private val connector: EventConnector) : BundleLogger {
    override fun dispatchBundle(title: Bundle?) {
        // A null bundle is sent as an empty one.
        connector.logEvent("clx", "_ae", title ?: Bundle())
    }
}
