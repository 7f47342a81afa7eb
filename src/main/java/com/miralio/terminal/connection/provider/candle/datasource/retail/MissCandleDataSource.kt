/*
 * Fetches candles from the remote MissCandleApi by bridging its suspend calls into RxJava Singles
 * with rxSingle, so the request runs on subscription and a thrown exception becomes the Single's
 * error. Each response's candles list is converted to Candle through the retail DataMapper.
 */
package com.miralio.terminal.connection.provider.candle.datasource.retail

import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.provider.candle.datasource.CandleDataSource
import com.miralio.terminal.connection.provider.candle.datasource.retail.api.MissCandleApi
import com.miralio.terminal.connection.provider.candle.datasource.retail.datamapper.DataMapper
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class MissCandleDataSource @Inject constructor(
    private val api: MissCandleApi
) : CandleDataSource {

    override fun candles(symbol: String, timeframe: Int, begin: Long, end: Long): Single<List<Candle>> = rxSingle {
        api.getCandles(symbol, timeframe, end, begin)
    }.map { it.candles.map(DataMapper::map) }

    override fun candles(symbol: String, timeframe: Int, begin: Long, count: Int): Single<List<Candle>> = rxSingle {
        api.getCandles(symbol, timeframe, begin, count = count)
    }.map { it.candles.map(DataMapper::map) }
}
