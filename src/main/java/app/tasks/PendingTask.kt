/*
 * Read-only view of a task: whether it is done, and its value or its error.
 */
package app.tasks

/**
 * The result of work that may finish later: a continuation can look at it once it is done.
 */
interface PendingTask {
    val isComplete: Boolean
    val result: Any?
    val exception: Exception?
}
