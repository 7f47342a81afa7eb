/*
 * Passes both candle queries, by end time and by count, unchanged to the injected candle data
 * source and returns its Single as is. It adds no caching, clamping or symbol rewriting of its
 * own.
 */
package com.miralio.terminal.connection.provider.candle

import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.provider.candle.datasource.CandleDataSource

import io.reactivex.Single

import javax.inject.Inject

class BaseCandleProvider @Inject constructor(
    private val dataSource: CandleDataSource
) : CandleProvider {

    override fun candles(
        symbol: String,
        timeframe: Int,
        begin: Long,
        end: Long
    ): Single<List<Candle>> = dataSource.candles(symbol, timeframe, begin, end)

    override fun candles(
        symbol: String,
        timeframe: Int,
        begin: Long,
        count: Int
    ): Single<List<Candle>> = dataSource.candles(symbol, timeframe, begin, count)
}
