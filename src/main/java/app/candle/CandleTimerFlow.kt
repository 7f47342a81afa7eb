/*
 * Pushes the start time of each coming candle into a collector. On each pass it reads the
 * offset-corrected time from CandleTimer, asks getCandleNextTime for the next start using
 * tickUseCase, suspends until that moment, emits it, and repeats until the coroutine is no longer
 * active.
 */
package app.candle

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class CandleTimerFlow(
    private val candleTimer: CandleTimer,
    private val tickUseCase: Int
) {
    suspend operator fun invoke(flow: FlowCollector<Long>) {
        if (!currentCoroutineContext().isActive) return

        var now = candleTimer.measureElapsed(null)
        while (true) {
            val nextCandleStart = candleTimer.getCandleNextTime.nextCandleStart(now, tickUseCase)
            // For example, now at 59_000 and a next start at 60_000 give a wait of 1_000 ms.
            val delayMillis = nextCandleStart - now
            delay(delayMillis)
            flow.emit(nextCandleStart)
            if (!currentCoroutineContext().isActive) return
            now = candleTimer.measureElapsed(null)
        }
    }
}
