/*
 * Contract returning the start time of the candle after the one holding a time.
 */
package com.miralio.terminal.connection.usecases.candle

interface GetNextCandleStartTimeUseCase {
    operator fun invoke(time: Long, timeFrameInMinutes: Long): Long
}
