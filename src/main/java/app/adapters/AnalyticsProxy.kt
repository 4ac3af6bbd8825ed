/*
 * Holds the references only; replacing them and locking around them are left to the code that uses
 * this object.
 */
package app.adapters

import app.analytics.BundleLogger
import app.breadcrumbs.DisabledEventSource
import app.breadcrumbs.EventHandler
import app.breadcrumbs.EventSource

/**
 * Stands for analytics until the connector is available: events go to eventLogger and handlers to
 * eventSource, both swapped (under this object's lock) once it is. Handlers given while the source is
 * disabled are kept in pendingHandlers for the real source.
 */
class AnalyticsProxy(var eventLogger: BundleLogger) {
    /**
     * Starts as a DisabledEventSource, which drops the handlers it gets, so they must be kept
     * elsewhere.
     */
    var eventSource: EventSource = DisabledEventSource()
    val pendingHandlers: MutableList<EventHandler> = java.util.ArrayList()
}
