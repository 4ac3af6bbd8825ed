/*
 * Appends each handler given and each event heard to its own list, an event as a
 * name-and-parameters pair, in arrival order.
 */
package app.analytics

import android.os.Bundle
import app.breadcrumbs.EventHandler
import app.breadcrumbs.EventSource

/** Keeps the handlers given to it and the analytics events it hears, for crash reports' breadcrumbs. */
class ForwardingEventSource(val kind: Int) : EventSource {
    /**
     * Copy-on-write lists, so readers can iterate while other threads append without a
     * ConcurrentModificationException.
     */
    val handlers: MutableList<EventHandler> = java.util.concurrent.CopyOnWriteArrayList()
    val events: MutableList<Pair<String, Bundle>> = java.util.concurrent.CopyOnWriteArrayList()

    override fun handleEvent(event: EventHandler) {
        handlers.add(event)
    }

    fun onEvent(name: String, params: Bundle) {
        events.add(name to params)
    }
}
