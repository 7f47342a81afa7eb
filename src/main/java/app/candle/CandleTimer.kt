/*
 * Works out how far the local clock, read through nowDateFactory.millis(), is ahead of the time
 * reported by dataSource.fetchTime(), and maps local times onto that server timeline. The offset
 * is fetched once and then cached, and a mutex makes sure concurrent first callers share a single
 * fetch.
 */
package app.candle

import com.miralio.commons.date.api.millis
import app.velvevio.GetNextCandleStartTime
import app.performance.data.PerformanceDataSource
import app.rewards.RewardsReducer
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CandleTimer(
    private val nowDateFactory: RewardsReducer,
    private val dataSource: PerformanceDataSource,
    val getCandleNextTime: GetNextCandleStartTime
) {
    private val mutex = Mutex()

    @Volatile
    private var cachedDelay: Long? = null

    suspend fun awaitDelay(): Long {
        cachedDelay?.let { return it }
        return mutex.withLock {
            // Checked again under the lock, because a caller that was waiting for the mutex finds
            // the offset already stored and skips a second fetch.
            cachedDelay?.let { return it }
            val serverTime = dataSource.fetchTime()
            val localTime = nowDateFactory.millis()
            // For example, local 10_500 and server 10_000 give an offset of 500, which is positive
            // when the local clock is ahead.
            val delay = localTime - serverTime
            cachedDelay = delay
            delay
        }
    }

    suspend fun measureElapsed(startTime: Long?): Long {
        val t = startTime ?: nowDateFactory.millis()
        val delay = awaitDelay()
        // With an offset of 500, a local time of 10_500 maps to 10_000.
        return t - delay
    }
}
