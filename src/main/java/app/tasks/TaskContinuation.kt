/*
 * A step chained after a task, which reads that task's outcome.
 */
package app.tasks

/** Work that runs after a task completes, given that task; returns the continuation's result. */
interface TaskContinuation {
    fun compute(task: PendingTask): Any?
}
