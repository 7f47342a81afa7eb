/*
 * Fetches candles for a symbol and timeframe as an RxJava Single, bounded either by a count from
 * begin or by an end time.
 */
package com.miralio.terminal.connection.provider.candle.datasource

import com.miralio.terminal.connection.model.Candle
import io.reactivex.Single

interface CandleDataSource {
    fun candles(symbol: String, timeframe: Int, begin: Long, count: Int): Single<List<Candle>>

    fun candles(symbol: String, timeframe: Int, begin: Long, end: Long): Single<List<Candle>>
}
