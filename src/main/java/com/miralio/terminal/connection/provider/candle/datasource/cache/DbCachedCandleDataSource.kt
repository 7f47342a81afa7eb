/*
 * Implements the candle cache on a CandleDao, scoping every query and write to the account type
 * and server type of the injected account. Reads map stored rows to Candle through DataMapper, and
 * writes map Candle and Range values back to entities tagged with that account. Covered ranges are
 * stored next to the candles, so clearCandles removes both together for one symbol and timeframe.
 */
package com.miralio.terminal.connection.provider.candle.datasource.cache

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.storage.dao.CandleDao
import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.provider.candle.datasource.cache.datamapper.DataMapper
import android.util.Range
import javax.inject.Inject
import kotlin.math.abs

class DbCachedCandleDataSource @Inject constructor(
    private val account: AccountModel,
    private val dao: CandleDao
) : CachedCandleDataSource {

    /**
     * Read once at construction, so if the account's type or server type changes later, every
     * query here keeps filtering on these captured values.
     */
    private val accountType: AccountType = account.type
    private val serverType: ServerType = account.serverType

    override fun clearCandles(symbol: String, timeframe: Int) {
        dao.clearRanges(symbol, timeframe, accountType, serverType)
        dao.clearCandles(symbol, timeframe, accountType, serverType)
    }

    override fun getCandles(symbol: String, timeframe: Int, from: Long, to: Long): List<Candle> =
        dao.getCandles(symbol, timeframe, accountType, serverType, from, to).map(DataMapper::map)

    override fun getCandlesCount(symbol: String, timeframe: Int, from: Long, to: Long): Int =
        dao.getCandlesCount(symbol, timeframe, accountType, serverType, from, to)

    override fun getIntersectingRanges(symbol: String, timeframe: Int, begin: Long, end: Long): List<Range<Long>> =
        dao.getIntersectingRanges(symbol, timeframe, accountType, serverType, begin, end).map { Range(it.begin, it.end) }

    /**
     * Prefers the stored range that contains time; only when none does it look for the next range
     * after time (forward) or the previous one, and it returns null when neither exists.
     */
    override fun getNextRange(symbol: String, timeframe: Int, time: Long, forward: Boolean): Range<Long>? =
        (dao.getRange(symbol, timeframe, accountType, serverType, time)
            ?: if (forward) dao.getNextRange(symbol, timeframe, accountType, serverType, time) else dao.getPrevRange(symbol, timeframe, accountType, serverType, time))?.let { Range(it.begin, it.end) }

    override fun putCandles(candles: List<Candle>, symbol: String, timeframe: Int) {
        dao.putCandles(candles.map { DataMapper.map(it, account, symbol, timeframe) })
    }

    override fun putRange(range: Range<Long>, symbol: String, timeframe: Int) {
        // The range goes to the DAO's mergeRange rather than a plain insert.
        dao.mergeRange(DataMapper.map(range, account, symbol, timeframe))
    }

    // A negative count reads candles before the given time, returned in ascending order
    override fun getCandles(symbol: String, timeframe: Int, time: Long, count: Int): List<Candle> =
        if (count > 0) dao.getCandlesFrom(symbol, timeframe, accountType, serverType, time, count).map(DataMapper::map)
        else dao.getCandlesTo(symbol, timeframe, accountType, serverType, time, abs(count)).reversed().map(DataMapper::map)
}
