/*
 * Adapts a coroutine dispatcher to the RxJava 2 Scheduler contract. Direct tasks are launched as
 * coroutines in one scope under a SupervisorJob. createWorker hands out CoroutineWorker instances
 * whose jobs are children of that same job, so cancelling job stops direct tasks and workers
 * alike. Delayed work is timed by the context's Delay. When it fires, it goes through runTask,
 * which skips the runnable if its Disposable has been disposed by then.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.bridge

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.internal.disposables.EmptyDisposable
import java.util.concurrent.TimeUnit
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CoroutineScheduler(
    val threadFactory: CoroutineDispatcher,
) : Scheduler() {

    // Job for this coroutine scheduler as a whole
    val job: CompletableJob = SupervisorJob()
    val scope = CoroutineScope(job + threadFactory)

    /**
     * Worker ids start at 1: getAndIncrement gives the first worker 1 and the next 2, even when
     * workers are created from different threads.
     */
    private val workerCounter = atomic(1L)

    override fun createWorker(): Scheduler.Worker {
        val workerId = workerCounter.getAndIncrement()
        return CoroutineWorker(workerId, threadFactory, job)
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun scheduleDirect(runnable: Runnable, delayTime: Long, unit: TimeUnit): Disposable {
        // The conversion truncates, so a delay of 500 microseconds becomes 0 ms and the task runs
        // at once instead of waiting.
        val delayMs = unit.toMillis(delayTime)

        val tasks = scope
        val context = tasks.coroutineContext

        // Set once the delayed run is registered, so disposing the task also cancels the timeout
        var timeoutHandle: DisposableHandle? = null
        val task = Disposables.fromRunnable(Runnable { timeoutHandle?.dispose() })
        var delayDisposable: Disposable = task

        val taskFunction = TaskFunction(
            task = task,
            context = context,
            runnable = runnable
        )
        val schedule = Runnable {
            // The launched Job is not kept. Disposing before the coroutine starts works only
            // because runTask then sees the task disposed and skips the runnable.
            scope.launch(block = SuspendBlock(0, taskFunction))
        }

        // When the scope is no longer active nothing is launched, and EmptyDisposable.INSTANCE is returned
        // instead of the task.
        if (!tasks.isActive) {
            delayDisposable = EmptyDisposable.INSTANCE
        } else if (delayMs <= 0) {
            schedule.run()
        } else {
            timeoutHandle = context.delay.invokeOnTimeout(delayMs, schedule, context)
        }
        return delayDisposable
    }

    override fun toString(): String = "$threadFactory"
}
