/*
 * Binds an API and its options to a context and runs calls against them. Each call gets a fresh
 * task together with this client, and the call completes that task itself.
 */
package app.playservices

import android.app.Activity
import android.content.Context
import app.apicall.ApiCall
import app.tasks.PendingTaskImpl

/**
 * A client of api, made for an activity. Calls run against this client at once and complete the
 * task they return.
 */
class ApiClient<O : ClientApi.ApiOptions>(
    context: Context,
    val activity: Activity?,
    val api: ClientApi<O>,
    val options: O,
    val settings: Settings
) {
    /**
     * Keeps the application context when there is one, so this field does not hold on to a passed
     * activity context.
     */
    val context: Context = context.applicationContext ?: context

    /** How a client is set up; DEFAULT for the usual setup. */
    class Settings private constructor() {
        companion object {
            @JvmField
            val DEFAULT = Settings()
        }
    }

    /** Runs call (method 0 reads, 1 writes, 2 best-effort writes) and returns its task. */
    fun b(method: Int, call: ApiCall<Any?, *>): PendingTaskImpl {
        // A new task is made on each call, so the outcomes of two calls never mix. The caller adds
        // its listeners to the returned task.
        val task = PendingTaskImpl()
        call.doExecute(this, task)
        return task
    }
}
