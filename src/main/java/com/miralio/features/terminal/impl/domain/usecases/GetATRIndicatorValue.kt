/*
 * Computes an average true range for a symbol from recent candles. After waiting for the
 * connection, it reads the server time and requests 21 candles with timeframe 15 ending at that
 * time. It then averages each candle's true range, suspending until the Rx result arrives.
 */
package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.rx2.await

internal class GetATRIndicatorValue @Inject constructor(
    private val connection: TerminalConnection
) {

    companion object {

        private const val TIMEFRAME: Int = 15
        private const val CANDLES_INTERVAL: Int = 21

    }

    suspend operator fun invoke(symbol: String): Double {
        val connectionProvider = connection.awaitConnection()

        val timestamp = connectionProvider.serverProvider().time()

        // Negative count requests candles going back from the given time
        return connectionProvider.candleProvider().candles(symbol, TIMEFRAME, timestamp, -CANDLES_INTERVAL)
            .map { candles ->
                return@map averageTrueRange(candles)
            }
            .await()
    }

    /**
     * Each candle is paired with its predecessor by index, and the first candle has none. An empty
     * list yields NaN from average().
     */
    private fun averageTrueRange(candles: List<Candle>): Double {
        return candles
            .indices
            .map { index ->
                val prev = candles.getOrNull(index - 1)
                trueRange(candles[index], prev)
            }
            .average()
    }

    private fun trueRange(candle: Candle, prev: Candle?): Double {
        if (prev == null) {
            return candle.high - candle.low
        }

        // Takes the widest of the bar's own span and its gaps to the previous close, e.g. high 10,
        // low 8 and prev close 11 give max(2, max(-1, 3)) = 3.
        return max(candle.high - candle.low, max(candle.high - prev.close, prev.close - candle.low))
    }
}
