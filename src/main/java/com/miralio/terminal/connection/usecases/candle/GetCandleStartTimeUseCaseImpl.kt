/*
 * Aligns a time to the start of its candle: month and week timeframes defer to DateUtils calendar
 * boundaries, and all others round down to a multiple of the timeframe length in milliseconds.
 */
package com.miralio.terminal.connection.usecases.candle

import com.miralio.core.utils.DateUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetCandleStartTimeUseCaseImpl @Inject constructor() : GetCandleStartTimeUseCase {

    override fun invoke(time: Long, timeFrameInMinutes: Long): Long =
        if (timeFrameInMinutes == MONTH_PERIOD_MINUTES) {
            DateUtils.getBeginOfTheMonth(time)
        } else if (timeFrameInMinutes == WEEK_PERIOD_MINUTES) {
            DateUtils.getBeginOfTheWeek(time)
        } else {
            // Example: 15 minutes is 900,000 ms, so time 1,000,000 gives 1,000,000 - 100,000 =
            // 900,000.
            time - time % TimeUnit.MINUTES.toMillis(timeFrameInMinutes)
        }

    private companion object {
        // 30 days, minutes
        const val MONTH_PERIOD_MINUTES = 43200L

        // 7 days, minutes
        const val WEEK_PERIOD_MINUTES = 10080L
    }
}
