/*
 * Finds the next candle start: it aligns the time through GetCandleStartTimeUseCaseImpl, then
 * steps one month, one week or one timeframe length ahead.
 */
package com.miralio.terminal.connection.usecases.candle

import com.miralio.core.utils.DateUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class GetNextCandleStartTimeUseCaseImpl @Inject constructor(
    private val getCandleStartTime: GetCandleStartTimeUseCaseImpl
) : GetNextCandleStartTimeUseCase {

    override fun invoke(time: Long, timeFrameInMinutes: Long): Long {
        val beginOfCandle = getCandleStartTime(time, timeFrameInMinutes)

        return if (timeFrameInMinutes == MONTH_PERIOD_MINUTES) {
            DateUtils.getBeginOfNextMonth(beginOfCandle)
        } else if (timeFrameInMinutes == WEEK_PERIOD_MINUTES) {
            DateUtils.getBeginOfNextWeek(beginOfCandle)
        } else {
            // Example: 60 minutes and time 5,400,000 ms align to 3,600,000, so the next start is
            // 7,200,000.
            beginOfCandle + TimeUnit.MINUTES.toMillis(timeFrameInMinutes)
        }
    }

    /**
     * These must match the constants in GetCandleStartTimeUseCaseImpl so both classes treat the
     * same timeframes as monthly or weekly.
     */
    private companion object {
        // 30 days, minutes
        const val MONTH_PERIOD_MINUTES = 43200L

        // 7 days, minutes
        const val WEEK_PERIOD_MINUTES = 10080L
    }
}
