/*
 * Loads candles from InstrumentCandleApi and maps each response candle through CandleMapper; both
 * fetches accept only isBid = true and otherwise throw IllegalStateException before any request.
 */
package app.pipeline2

import app.account.data2.RemoteSource
import app.chart.mapping2.CandleMapper
import candles.Candle
import marketdata.api.InstrumentCandleApi

class AskPriceRepository(
    private val api: InstrumentCandleApi,
    private val dataMapper: CandleMapper
) : RemoteSource {

    override suspend fun fetchRange(
        instrument: String,
        interval: Int,
        isBid: Boolean,
        start: Long,
        end: Long
    ): List<Candle> {
        check(isBid) { "Ask price source is not supported" }
        // end fills the positional slot and start is passed as to.
        return api.getCandles(instrument, interval, end, to = start)
            .candles
            .map(dataMapper::toCandle)
    }

    override suspend fun fetchPage(
        instrument: String,
        interval: Int,
        isBid: Boolean,
        start: Long,
        cursor: Int
    ): List<Candle> {
        check(isBid) { "Ask price source is not supported" }
        // Paging passes start positionally and the cursor as next.
        return api.getCandles(instrument, interval, start, next = cursor)
            .candles
            .map(dataMapper::toCandle)
    }
}
