/*
 * One method takes a handler; whether events follow is up to each implementation.
 */
package app.breadcrumbs

/** Hands its events to each handler given to it. */
interface EventSource {
    fun handleEvent(event: EventHandler)
}
