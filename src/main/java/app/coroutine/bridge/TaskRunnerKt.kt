package app.coroutine.bridge

import gx1.l_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runInterruptible

suspend fun runTask(
    task: xx1.a_2,
    context: CoroutineContext,
    runnable: Runnable
) {
    // The runnable runs only while task.a() returns false.
    if (!task.a()) {
        try {
            // Blocking code runs interruptibly, so cancelling the coroutine interrupts the thread.
            runInterruptible { runnable.run() }
        } catch (ex: Throwable) {
            // Every Throwable, cancellation included, goes to l_2.D and is not rethrown.
            l_2.D(ex, context)
        }
    }
}
