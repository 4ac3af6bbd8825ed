/*
 * A call bundles its requirements with doExecute, which subclasses implement to run it against a
 * client and complete the pending task.
 */
package app.apicall

import app.tasks.PendingTaskImpl

/**
 * One call an ApiClient runs. features lists what the call needs (null for none), autoResolve
 * whether failures may be resolved for the user, and methodKey names the method called.
 */
abstract class ApiCall<A, R>(val features: Array<Any>?, val autoResolve: Boolean, val methodKey: Int) {

    /** Runs the call against client, completing task. */
    abstract fun doExecute(client: A, task: PendingTaskImpl)

    /** Collects a call's parts; BuiltApiCall turns them into the call. */
    class Builder<A, R> {
        var remoteCall: RemoteCall<A, R>? = null
        // A fresh builder allows auto-resolution, needs no features and has method key 0;
        // remoteCall stays null until it is set.
        var autoResolve = true
        var features: Array<Any>? = null
        var methodKey = 0
    }
}
