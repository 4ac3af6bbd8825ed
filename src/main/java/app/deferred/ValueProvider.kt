/*
 * A one-method fun interface, so a lambda can serve as the provider.
 */
package app.deferred

/** Gives the value it holds. */
fun interface ValueProvider {
    fun get(): Any?
}
