/*
 * Room storage for price candles plus a table of time ranges, both keyed by symbol, timeframe,
 * account type and server type. Candles are read by time window, or by count from a start or an
 * end time. The candle_ranges rows record spans for the same key, and mergeRange folds a new span
 * into the spans it touches so that each key's stored spans stay separate. Clearing candles and
 * clearing ranges are separate calls.
 */
package com.miralio.storage.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.ServerType
import com.miralio.storage.entity.CandleEntity
import com.miralio.storage.entity.CandleRangeEntity
import kotlin.math.max
import kotlin.math.min

@Dao
interface CandleDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun putCandles(candles: List<CandleEntity>)

    /**
     * Both bounds are inclusive, and rows come back oldest first.
     */
    @Query("select * from candles where symbol=:symbol and timeframe=:timeframe and accountType=:accountType and serverType=:serverType and time>=:from and time<=:to order by time")
    fun getCandles(
        symbol: String, timeframe: Int, accountType: AccountType, serverType: ServerType,
        from: Long, to: Long
    ): List<CandleEntity>

    @Query("select count(id) from candles where symbol=:symbol and timeframe=:timeframe and accountType=:accountType and serverType=:serverType and time>=:from and time<=:to")
    fun getCandlesCount(
        symbol: String, timeframe: Int, accountType: AccountType, serverType: ServerType,
        from: Long, to: Long
    ): Int

    @Query("select * from candles where symbol=:symbol and timeframe=:timeframe and accountType=:accountType and serverType=:serverType and time>=:from  order by time limit :count")
    fun getCandlesFrom(
        symbol: String, timeframe: Int, accountType: AccountType, serverType: ServerType,
        from: Long, count: Int
    ): List<CandleEntity>

    /**
     * Rows come back newest first, so this yields the count candles nearest to `to` in descending
     * time order, whereas getCandlesFrom returns ascending order.
     */
    @Query("select * from candles where symbol=:symbol and timeframe=:timeframe and accountType=:accountType and serverType=:serverType and time<=:to order by time desc limit :count")
    fun getCandlesTo(
        symbol: String, timeframe: Int, accountType: AccountType, serverType: ServerType,
        to: Long, count: Int
    ): List<CandleEntity>

    /**
     * Interval-overlap test with inclusive ends: a stored range matches when it starts no later
     * than end and ends no earlier than begin, e.g. stored 100..200 matches a query of 200..300.
     * Ordering by begin lets mergeRange take the first row as the earliest start.
     */
    @Query("select * from candle_ranges where symbol=:symbol and timeframe=:timeframe and accountType=:accountType and serverType=:serverType and :begin<=`end` and :end>=`begin` order by `begin`")
    fun getIntersectingRanges(
        symbol: String, timeframe: Int, accountType: AccountType, serverType: ServerType,
        begin: Long, end: Long
    ): List<CandleRangeEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRange(range: CandleRangeEntity)

    @Delete
    fun deleteRange(range: CandleRangeEntity)

    /**
     * Returns one range that contains time, or null when none does; getPrevRange returns the
     * latest range ending at or before time, and getNextRange returns the earliest range starting
     * at or after it.
     */
    @Query("select * from candle_ranges where symbol=:symbol and timeframe=:timeframe and accountType=:accountType and serverType=:serverType and :time>=`begin` and :time<=`end`  LIMIT 1")
    fun getRange(
        symbol: String, timeframe: Int, accountType: AccountType, serverType: ServerType,
        time: Long
    ): CandleRangeEntity?

    @Query("select * from candle_ranges where symbol=:symbol and timeframe=:timeframe and accountType=:accountType and serverType=:serverType and :time>=`end` order by `end` desc LIMIT 1")
    fun getPrevRange(
        symbol: String, timeframe: Int, accountType: AccountType, serverType: ServerType,
        time: Long
    ): CandleRangeEntity?

    @Query("select * from candle_ranges where symbol=:symbol and timeframe=:timeframe and accountType=:accountType and serverType=:serverType and :time<=`begin` order by `begin` LIMIT 1")
    fun getNextRange(
        symbol: String, timeframe: Int, accountType: AccountType, serverType: ServerType,
        time: Long
    ): CandleRangeEntity?

    @Query("delete from candles where symbol=:symbol and timeframe=:timeframe and accountType=:accountType and serverType=:serverType")
    fun clearCandles(
        symbol: String, timeframe: Int, accountType: AccountType, serverType: ServerType
    )

    @Query("delete from candle_ranges where symbol=:symbol and timeframe=:timeframe and accountType=:accountType and serverType=:serverType")
    fun clearRanges(
        symbol: String, timeframe: Int, accountType: AccountType, serverType: ServerType
    )

    // Joins the range with all stored ranges that touch it (within one candle) and stores the union
    @Transaction
    fun mergeRange(range: CandleRangeEntity) {
        var currentRange = range
        // For timeframe 5 the buffer is 300 000, so a stored range that ends up to 300 000 before
        // this range begins still counts as touching it.
        val buffer = 60 * 1000L * range.timeframe
        val intersectingRanges = getIntersectingRanges(
            currentRange.symbol,
            currentRange.timeframe,
            currentRange.accountType,
            currentRange.serverType,
            currentRange.begin - buffer,
            currentRange.end + buffer
        )
        if (intersectingRanges.isNotEmpty()) {
            // The first row has the smallest begin because of the query order. last().end is taken
            // as the largest end, which holds only while the key's stored ranges don't overlap
            // each other, and merging keeps them that way. Example with buffer 60 000: stored
            // 0..1000 and 5000..6000 plus a new 2000..3000 give one range, 0..6000.
            currentRange = currentRange.copy(
                begin = min(
                    intersectingRanges.first().begin,
                    currentRange.begin
                ), end = max(intersectingRanges.last().end, currentRange.end)
            )
        }
        // The pieces that the union replaces are deleted before it is added; the method's
        // transaction makes the read, the deletes and the insert commit together.
        intersectingRanges.forEach { nextRange ->
            deleteRange(nextRange)
        }
        addRange(currentRange)
    }
}
