/*
 * Holds no members of its own; only its Handler callback, which is handed a ValueProvider.
 */
package app.deferred

/** A value that becomes available later. */
interface DeferredValue {

    /** Told once the value is available, through the provider that gives it. */
    fun interface Handler {
        fun handle(provider: ValueProvider)
    }
}
