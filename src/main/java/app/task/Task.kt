/*
 * Runnable base with a delay and context, defaulting to zero delay and the non-blocking context.
 */
package app.task

/**
 * 基础任务类
 */
abstract class Task : Runnable {
    var taskContext: TaskContext = NonBlockingTaskContext
    var delay: Long = 0

    constructor()

    constructor(delay: Long, taskContext: TaskContext) {
        this.delay = delay
        this.taskContext = taskContext
    }
}
