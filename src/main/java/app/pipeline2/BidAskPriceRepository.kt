/*
 * Loads candles for an instrument under the held account's number and maps each through
 * CandleMapper; unlike AskPriceRepository, it serves both sides, sending "BID" when isBid is true
 * and "ASK" otherwise.
 */
package app.pipeline2

import account4.AccountModel
import app.account.data2.RemoteSource
import app.chart.mapping2.CandleMapper
import candles.Candle
import marketdata.api.AccountInstrumentCandleApi

internal class BidAskPriceRepository(
    private val account: AccountModel,
    private val api: AccountInstrumentCandleApi,
    private val dataMapper: CandleMapper
) : RemoteSource {

    override suspend fun fetchRange(
        instrument: String,
        interval: Int,
        isBid: Boolean,
        start: Long,
        end: Long
    ): List<Candle> {
        // Range fetch: end fills the positional slot and start is passed as to, with the price
        // side chosen from isBid.
        return api.getAccountCandles(
            account.accountNumber,
            instrument,
            interval,
            end,
            to = start,
            priceSide = if (isBid) "BID" else "ASK"
        ).candles.map(dataMapper::toCandle)
    }

    override suspend fun fetchPage(
        instrument: String,
        interval: Int,
        isBid: Boolean,
        start: Long,
        cursor: Int
    ): List<Candle> {
        // Page fetch: start fills the positional slot and the cursor is passed as next, with the
        // same account and price side rule.
        return api.getAccountCandles(
            account.accountNumber,
            instrument,
            interval,
            start,
            next = cursor,
            priceSide = if (isBid) "BID" else "ASK"
        ).candles.map(dataMapper::toCandle)
    }
}
