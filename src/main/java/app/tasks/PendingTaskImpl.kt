/*
 * setResult, setException and addSuccessListener all share one lock. A listener is therefore
 * either queued before completion and called by setResult, or it sees the completed state and is
 * called by addSuccessListener itself, never both. Once the task completes, its outcome fields no
 * longer change.
 */
package app.tasks

import java.util.concurrent.Executor

/**
 * A task completed once, by setResult or setException. Success listeners run on the executor they
 * were added with: at once (through the executor) when the task has already succeeded, else when it
 * succeeds. A failed task never calls them.
 */
class PendingTaskImpl : PendingTask {
    /**
     * Holds only listeners added before completion; the list is emptied when the task completes
     * either way.
     */
    private val listeners = ArrayList<Pair<Executor, SuccessListener>>()

    override var isComplete = false
        private set
    override var result: Any? = null
        private set
    override var exception: Exception? = null
        private set

    fun setResult(value: Any?) {
        val toCall = synchronized(this) {
            // A second setResult or setException throws IllegalStateException and leaves the first
            // outcome unchanged.
            check(!isComplete) { "Task is already complete" }
            result = value
            isComplete = true
            ArrayList(listeners).also { listeners.clear() }
        }
        // Listeners run after the lock is released, so none of them runs while this task is
        // locked.
        toCall.forEach { (executor, listener) -> executor.execute { listener.onSuccess(value) } }
    }

    fun setException(error: Exception) {
        synchronized(this) {
            check(!isComplete) { "Task is already complete" }
            exception = error
            isComplete = true
            listeners.clear()
        }
    }

    fun addSuccessListener(executor: Executor, listener: SuccessListener): PendingTaskImpl {
        val succeeded = synchronized(this) {
            if (!isComplete) listeners.add(executor to listener)
            // For example, after setResult(5) this is true and the listener receives 5. After
            // setException it is false, and the listener is dropped without being called.
            isComplete && exception == null
        }
        if (succeeded) {
            // Read after the lock is released; this is possible because result no longer changes
            // once the task is complete.
            val value = result
            executor.execute { listener.onSuccess(value) }
        }
        return this
    }
}
