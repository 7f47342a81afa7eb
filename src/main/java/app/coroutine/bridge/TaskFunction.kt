package app.coroutine.bridge

import kotlin.coroutines.CoroutineContext

class TaskFunction(
    val task: xx1.a_2,
    val context: CoroutineContext,
    val runnable: Runnable
) : suspend () -> Unit {
    /**
     * Wraps a scheduled task as a plain suspend block; it always goes through runTask, so the
     * task.a() check applies.
     */
    override suspend fun invoke() {
        return runTask(task, context, runnable)
    }
}
