/*
 * Contract for a Flow of candles per symbol and timeframe, taking an optional previous candle.
 */
package com.miralio.terminal.connection.usecases.candle

import com.miralio.terminal.connection.model.Candle
import kotlinx.coroutines.flow.Flow

interface GetLastCandleUseCase {
    operator fun invoke(symbol: String, timeframe: Int, last: Candle?): Flow<Candle>
}
