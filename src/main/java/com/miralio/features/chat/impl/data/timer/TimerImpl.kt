/*
 * Suspends the caller until a target date, measured from the injected clock, and lets cancel()
 * stop that wait. schedule() cancels any earlier job, launches a delay in a child scope, and
 * publishes it in the volatile field so cancel() can reach it. A cancelled wait then surfaces as
 * CancellationException rather than a normal return.
 */
package com.miralio.features.chat.impl.data.timer

import com.miralio.commons.date.api.NowDateFactory
import com.miralio.core.utils.minus
import com.miralio.features.chat.impl.domain.timer.Timer
import java.util.Date
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class TimerImpl @Inject constructor(
    private val nowDateFactory: NowDateFactory
) : Timer {

    @Volatile
    private var job: Job? = null

    override suspend fun schedule(date: Date) {
        job?.cancel()
        coroutineScope {
            val job = launch {
                val now = nowDateFactory.create()
                // A target already in the past is clamped to a zero delay, so the job finishes at
                // once.
                delay((date minus now).time.coerceAtLeast(0L))
            }
            this@TimerImpl.job = job
            job.join()
            if (job.isCancelled) throw CancellationException("Timer is cancelled")
        }
    }

    override suspend fun cancel() {
        job?.cancelAndJoin()
    }
}
