/*
 * Reads the builder's remote call only when run, so a call set on the builder after building still
 * takes effect.
 */
package app.apicall

import app.tasks.PendingTaskImpl

/** The call a Builder describes: it runs the builder's remote call. */
class BuiltApiCall<A, R>(
    val builder: ApiCall.Builder<A, R>,
    features: Array<Any>?,
    autoResolve: Boolean,
    methodKey: Int
) : ApiCall<A, R>(features, autoResolve, methodKey) {

    override fun doExecute(client: A, task: PendingTaskImpl) {
        // When it is unset this throws IllegalStateException, and the task is not completed here.
        val call = checkNotNull(builder.remoteCall) { "execute parameter required" }
        call.accept(client, task)
    }
}
