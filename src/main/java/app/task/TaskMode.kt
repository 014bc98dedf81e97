package app.task

/**
 * Tells a task's context whether its work may block.
 */
enum class TaskMode {
    NON_BLOCKING, // 非阻塞任务
    PROBABLY_BLOCKING // 可能阻塞的任务
}
