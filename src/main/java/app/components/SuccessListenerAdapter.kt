/*
 * Lets a lambda serve as a SuccessListener; the lambda's return value is discarded.
 */
package app.components

import app.tasks.SuccessListener

/** Hands a task's successful result to a one-argument callback. */
class SuccessListenerAdapter(val callback: (Any?) -> Any?) : SuccessListener {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
