/*
 * Shared singleton context with non-blocking mode and a start hook that does nothing.
 */
package app.task

object NonBlockingTaskContext : TaskContext {
    @JvmField
    val mode = TaskMode.NON_BLOCKING

    override fun onTaskStart() {
        // 默认实现为空，不需要执行任何操作
    }
}
