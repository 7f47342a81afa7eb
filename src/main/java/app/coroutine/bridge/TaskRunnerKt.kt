@file:JvmName("TaskRunnerKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.bridge

import io.reactivex.disposables.Disposable
import kotlinx.coroutines.rx2.handleUndeliverableException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runInterruptible

suspend fun runTask(
    task: Disposable,
    context: CoroutineContext,
    runnable: Runnable
) {
    // The runnable runs only while the task is not disposed.
    if (!task.isDisposed) {
        try {
            // Blocking code runs interruptibly, so cancelling the coroutine interrupts the thread.
            runInterruptible { runnable.run() }
        } catch (ex: Throwable) {
            // Every Throwable, cancellation included, goes to handleUndeliverableException and is
            // not rethrown.
            handleUndeliverableException(ex, context)
        }
    }
}
