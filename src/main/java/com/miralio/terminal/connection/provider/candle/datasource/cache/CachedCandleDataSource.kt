/*
 * Synchronous cache of candles plus the time ranges already covered, keyed by symbol and
 * timeframe. Callers can ask which stored ranges intersect a span or lie near a time, and can
 * record new candles and covered ranges with putCandles and putRange.
 */
package com.miralio.terminal.connection.provider.candle.datasource.cache

import com.miralio.terminal.connection.model.Candle
import android.util.Range

interface CachedCandleDataSource {
    fun getCandles(symbol: String, timeframe: Int, time: Long, count: Int): List<Candle>

    fun getCandles(symbol: String, timeframe: Int, from: Long, to: Long): List<Candle>

    fun getCandlesCount(symbol: String, timeframe: Int, from: Long, to: Long): Int

    fun getIntersectingRanges(symbol: String, timeframe: Int, begin: Long, end: Long): List<Range<Long>>

    fun getNextRange(symbol: String, timeframe: Int, time: Long, forward: Boolean): Range<Long>?

    fun clearCandles(symbol: String, timeframe: Int)

    fun putCandles(candles: List<Candle>, symbol: String, timeframe: Int)

    fun putRange(range: Range<Long>, symbol: String, timeframe: Int)
}
