/*
 * Contract returning the candle start for a time and a timeframe in minutes.
 */
package com.miralio.terminal.connection.usecases.candle

interface GetCandleStartTimeUseCase {
    operator fun invoke(time: Long, timeFrameInMinutes: Long): Long
}
