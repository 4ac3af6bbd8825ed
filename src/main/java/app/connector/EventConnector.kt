/*
 * Registration and logging are both keyed by origin; a listener hears messages as an id plus
 * extras, and its handle ends the registration.
 */
package app.connector

import android.os.Bundle

/** The analytics side that crash reporting listens to and logs through, by event origin. */
interface EventConnector {
    /** Registers listener for events of origin; null when a listener for it is already registered. */
    fun registerListener(origin: String, listener: EventListener): ListenerHandle?

    fun logEvent(origin: String, name: String, params: Bundle)
}

/** Hears one analytics message: its id and its extras (name and params). */
fun interface EventListener {
    /**
     * Extras may be null, so implementations check them before reading.
     */
    fun onMessage(id: Int, extras: Bundle?)
}
