/*
 * Fetches candles for a symbol and timeframe, either between two times or as a count from a start
 * time.
 */
package com.miralio.terminal.connection.provider.candle

import com.miralio.terminal.connection.model.Candle

import io.reactivex.Single

interface CandleProvider {

    fun candles(symbol: String, timeframe: Int, begin: Long, count: Int): Single<List<Candle>>

    fun candles(symbol: String, timeframe: Int, begin: Long, end: Long): Single<List<Candle>>
}
