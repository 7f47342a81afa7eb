/*
 * Computes an average true range for a symbol from candles fetched relative to the server's
 * current time.
 */
package com.miralio.android.pa.terminal.data.indicator

import com.miralio.android.pa.terminal.data.candles.Candle
import com.miralio.android.pa.terminal.data.candles.CandleProvider
import com.miralio.android.pa.terminal.data.server.ServerProvider

import javax.inject.Inject

import io.reactivex.Single

class ATRIndicator @Inject constructor(
    private val candleProvider: CandleProvider,
    private val serverProvider: ServerProvider
) {

    /**
     * Averages one true range per candle. The first candle has no predecessor, so its range is
     * just high minus low. An empty list averages to NaN.
     */
    fun calcATR(candles: List<Candle>) =
        candles.indices.map {
            calcTR(candles[it], candles.getOrNull(it - 1))
        }.average()

    /**
     * For example, high 10, low 8 and a previous close of 11 give max(2, max(-1, 3)) = 3.
     */
    fun calcTR(candle: Candle, prev: Candle?): Double =
        if (prev == null) {
            candle.high - candle.low
        } else {
            maxOf(
                candle.high - candle.low,
                maxOf(
                    candle.high - prev.close,
                    prev.close - candle.low
                )
            )
        }

    // The last candle of the range is left out of the average.
    fun init(symbol: String): Single<Double> = serverProvider.time().let { time ->
        candleProvider.candles(symbol, 15, time - 1320000, time)
            .map { calcATR(it.dropLast(1)) }
    }
}
