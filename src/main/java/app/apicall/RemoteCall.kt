/*
 * A fun interface, so a lambda can serve as a call body.
 */
package app.apicall

import app.tasks.PendingTaskImpl

/** The body of an API call: does its work against client and completes task with the outcome. */
fun interface RemoteCall<A, R> {
    fun accept(client: A, task: PendingTaskImpl)
}
