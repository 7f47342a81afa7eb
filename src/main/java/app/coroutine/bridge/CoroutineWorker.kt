/*
 * Implements an RxJava Worker whose tasks run one after another on a single coroutine that drains
 * an unbounded channel. schedule pushes a TaskFunction into the channel either at once or when a
 * Delay timeout fires. The consumer coroutine started in init passes each one to runTask in
 * arrival order. The worker's SupervisorJob is a child of the scheduler's job, so cancelling
 * either one stops the consumer. dispose closes the channel before cancelling.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.bridge

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.internal.disposables.EmptyDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CoroutineWorker(
    val workerId: Long,
    val threadFactory: CoroutineDispatcher,
    job: Job,
) : Scheduler.Worker() {

    /**
     * Linking under the scheduler's job means cancelling the scheduler cancels this worker, while
     * cancelling this worker leaves the scheduler running.
     */
    val job: CompletableJob = SupervisorJob(job)
    val scope = CoroutineScope(this.job + threadFactory)

    val queue = Channel<TaskFunction>(Channel.UNLIMITED)

    init {
        // Tasks run serially, so a long runnable holds back every later one. The loop ends once
        // the channel is closed or the job is cancelled.
        scope.launch {
            for (taskFunction in queue) {
                runTask(
                    task = taskFunction.task,
                    context = taskFunction.context,
                    runnable = taskFunction.runnable
                )
            }
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun schedule(runnable: Runnable, delayTime: Long, unit: TimeUnit): Disposable {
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
        // On an UNLIMITED channel trySend fails only after dispose has closed it, and the failed
        // result is ignored, so late tasks are dropped silently.
        val schedule = Runnable { queue.trySend(taskFunction) }

        // When the scope is no longer active nothing is queued, and EmptyDisposable.INSTANCE is returned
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

    override fun isDisposed(): Boolean = !scope.isActive

    override fun dispose() {
        queue.close()
        job.cancel()
    }

    override fun toString(): String = "$threadFactory (worker $workerId, ${if (scope.isActive) "active" else "disposed"})"
}
