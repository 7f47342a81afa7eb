package app.velvevio

import com.miralio.core.utils.DateUtils
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The timestamp of the beginning of the candle the given timestamp belongs to. Guaranteed to be
 * equal to or before the given timestamp.
 */
class GetCandleStartTime() {

    /**
     * 43200 minutes is 30 days and 10080 minutes is 7 days. These two values are aligned to
     * calendar boundaries instead of fixed multiples.
     */
    fun candleStart(
        timestamp: Long,
        periodMinutes: Long,
    ): Long =
        when (periodMinutes) {
            // Monthly and weekly candles are aligned to calendar boundaries in UTC.
            43200L -> DateUtils.getBeginOfTheMonth(timestamp, TimeZone.getTimeZone("UTC"))
            10080L -> DateUtils.getBeginOfTheWeek(timestamp, TimeZone.getTimeZone("UTC"))
            else -> {
                val period = TimeUnit.MINUTES.toMillis(periodMinutes)
                // Rounds down to a multiple of the period. For 15 minutes (900,000 ms), 1,000,000
                // becomes 900,000. A period of 0 throws ArithmeticException.
                timestamp - timestamp % period
            }
        }
}
