package app.velvevio

import com.miralio.core.utils.DateUtils
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class GetNextCandleStartTime(
    val getCandleStartTime: GetCandleStartTime,
) {
    /**
     * The timestamp of the next to coming candle following the given timestamp.
     */
    fun nextCandleStart(
        timestamp: Long,
        periodMinutes: Long,
    ): Long {
        // Aligns first, so a timestamp in the middle of a candle still gives the start of the
        // following candle.
        val candleStart = getCandleStartTime.candleStart(timestamp, periodMinutes)
        return when (periodMinutes) {
            43200L -> {
                val utc = TimeZone.getTimeZone("UTC")
                val calendar =
                    Calendar.getInstance(utc)
                        .apply {
                            timeZone = utc
                            timeInMillis = candleStart
                        }

                // Calendar.add carries over into the year, and getBeginOfTheMonth then re-aligns the
                // result.
                calendar.add(Calendar.MONTH, 1)
                DateUtils.getBeginOfTheMonth(calendar.timeInMillis, utc)
            }
            10080L -> {
                val utc = TimeZone.getTimeZone("UTC")
                val calendar =
                    Calendar.getInstance(utc)
                        .apply {
                            timeZone = utc
                            timeInMillis = candleStart
                        }

                // Adds 7 days even across a month boundary. getBeginOfTheWeek then re-aligns the result.
                calendar.add(Calendar.WEEK_OF_MONTH, 1)
                DateUtils.getBeginOfTheWeek(calendar.timeInMillis, utc)
            }
            else -> candleStart + TimeUnit.MINUTES.toMillis(periodMinutes)
        }
    }
}
