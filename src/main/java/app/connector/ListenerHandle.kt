/*
 * Its one method ends a registration; a lambda can implement it.
 */
package app.connector

/** What registering an EventListener gives back: it ends the registration. */
fun interface ListenerHandle {
    fun unregister()
}
