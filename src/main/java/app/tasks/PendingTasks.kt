package app.tasks

/** Factory for tasks. */
object PendingTasks {
    /** A task that has already succeeded with value. */
    @JvmStatic
    fun completed(value: Any?): PendingTask = PendingTaskImpl().apply { setResult(value) }
}
