/*
 * Unpacks each analytics message's extras into an event name and a parameter bundle, then picks a
 * target by the "_o" parameter; the message id plays no part.
 */
package app.adapters

import android.os.Bundle
import app.analytics.BlockingEventLogger
import app.analytics.ForwardingEventSource
import app.connector.EventListener

/**
 * Hears analytics messages for crash reporting: events of its own origin "clx" go to eventLogger,
 * all others to eventSource as breadcrumbs. Both are null until analytics is available.
 */
class AnalyticsListener : EventListener {
    var eventSource: ForwardingEventSource? = null
    var eventLogger: BlockingEventLogger? = null

    override fun onMessage(id: Int, extras: Bundle?) {
        // Messages without extras or without a "name" string are dropped; a missing params bundle
        // becomes an empty one, so routing still runs.
        if (extras == null) return
        val name = extras.getString("name") ?: return
        val params = extras.getBundle("params") ?: Bundle()
        // A null target drops the event, e.g. a "clx" event that arrives before eventLogger is set
        // goes nowhere.
        if (params.getString("_o") == "clx") eventLogger?.onEvent(name, params) else eventSource?.onEvent(name, params)
    }
}
