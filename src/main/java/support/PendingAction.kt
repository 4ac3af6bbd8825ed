/*
 * A single-method functional interface, so a Kotlin lambda can be given wherever one is expected.
 */
package support

/** An action queued to run later on the main thread. */
fun interface PendingAction {
    fun execute()
}
