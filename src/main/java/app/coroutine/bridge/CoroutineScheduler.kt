@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.bridge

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
import vx1.l_2
import vx1.m_2

class CoroutineScheduler(
    val threadFactory: CoroutineDispatcher,
) : m_2() {

    // Job for this coroutine scheduler as a whole
    val job: CompletableJob = SupervisorJob()
    val scope = CoroutineScope(job + threadFactory)

    /**
     * Worker ids start at 1, and each call takes the next one, so no two workers share an id.
     */
    private val workerCounter = atomic(1L)

    override fun a(): l_2 {
        val workerId = workerCounter.getAndIncrement()
        // Workers are children of the scheduler job, so cancelling the scheduler job cancels every
        // worker.
        return CoroutineWorker(workerId, threadFactory, job)
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun c(runnable: Runnable, delayTime: Long, unit: TimeUnit): xx1.c_2 {
        val delayMs = unit.toMillis(delayTime)

        val tasks = scope
        val context = tasks.coroutineContext

        // Set once the delayed run is registered, so disposing the task also cancels the timeout
        var timeoutHandle: DisposableHandle? = null
        val task = xx1.a_2(1, Runnable { timeoutHandle?.dispose() })
        var delayDisposable: xx1.c_2 = task

        val taskFunction = TaskFunction(
            task = task,
            context = context,
            runnable = runnable
        )
        // Each run is launched as its own coroutine, so unlike a worker's queue, tasks here have
        // no ordering between them.
        val schedule = Runnable {
            scope.launch(block = SuspendBlock(0, taskFunction))
        }

        // When the scope is no longer active nothing is launched, and ay1.d_2.INSTANCE is returned
        // instead of the task.
        if (!tasks.isActive) {
            delayDisposable = ay1.d_2.INSTANCE
        } else if (delayMs <= 0) {
            schedule.run()
        } else {
            // The timeout handle is kept so that disposing the returned task also drops the
            // pending run.
            timeoutHandle = context.delay.invokeOnTimeout(delayMs, schedule, context)
        }
        return delayDisposable
    }

    override fun toString(): String = "$threadFactory"
}
