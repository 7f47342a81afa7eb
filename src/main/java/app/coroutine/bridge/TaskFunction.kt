package app.coroutine.bridge

import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext

class TaskFunction(
    val task: Disposable,
    val context: CoroutineContext,
    val runnable: Runnable
) : suspend () -> Unit {
    /**
     * Wraps a scheduled task as a plain suspend block; it always goes through runTask, so the
     * task.isDisposed check applies.
     */
    override suspend fun invoke() {
        return runTask(task, context, runnable)
    }
}
