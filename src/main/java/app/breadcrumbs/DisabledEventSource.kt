/*
 * Handlers given are discarded at once; no event ever reaches them.
 */
package app.breadcrumbs

/** The source used while events are off: it takes handlers and hands them nothing. */
class DisabledEventSource : EventSource {
    override fun handleEvent(event: EventHandler) {
    }
}
