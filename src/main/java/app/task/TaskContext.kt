package app.task

/**
 * The context a [Task] runs in; told when the task starts.
 */
interface TaskContext {
    fun onTaskStart()
}
