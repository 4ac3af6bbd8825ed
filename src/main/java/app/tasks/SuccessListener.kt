/*
 * Callback that a task hands its value to after it succeeds.
 */
package app.tasks

/** Told the result of a task that completed successfully. */
fun interface SuccessListener {
    fun onSuccess(result: Any?)
}
