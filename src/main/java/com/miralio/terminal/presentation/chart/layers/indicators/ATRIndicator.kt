/*
 * Computes an average true range for a symbol: init loads candles from the candle provider,
 * starting at the current server time, and averages each candle's true range against the candle
 * before it.
 */
package com.miralio.terminal.presentation.chart.layers.indicators

import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.provider.candle.CandleProvider
import com.miralio.terminal.connection.provider.time.ServerTimeProvider
import io.reactivex.Single
import javax.inject.Inject

class ATRIndicator @Inject constructor(
    private val candleProvider: CandleProvider,
    private val serverTimeProvider: ServerTimeProvider,
) {

    /**
     * An empty candle list averages to NaN.
     */
    fun average(candles: List<Candle>): Double {
        return candles.indices.map { trueRange(candles[it], candles.getOrNull(it - 1)) }.average()
    }

    /**
     * Without a previous candle only the high-low span counts; e.g. high 10, low 8, previous close
     * 12 gives max(2, -2, 4) = 4.
     */
    fun trueRange(candle: Candle, prevCandle: Candle?): Double = prevCandle?.let { prev ->
        maxOf(
            candle.high - candle.low,
            candle.high - prev.close,
            prev.close - candle.low
        )
    } ?: (candle.high - candle.low)

    fun init(symbol: String): Single<Double> {
        val tf = 15
        val startTime = serverTimeProvider.time()
        return candleProvider.candles(symbol, tf, startTime, -21)
            .map(::average)
    }

    companion object
}
