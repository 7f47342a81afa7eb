/*
 * Serves candles for timeframes up to about a day from a local cache, fetching only the spans the
 * cache lacks from the wrapped provider and recording which time spans are fully stored. Both
 * public methods defer the work into a Single that runs a blocking load on subscription, under a
 * lock shared by every call for the same symbol and timeframe, so two loads for that pair never
 * interleave their cache reads and writes. The cached data source holds both candles and covered
 * ranges; each load fetches the gaps, stores them, records the covered span and then reads the
 * answer back from the cache. The newest candle, still forming near server time, is kept out of
 * the cache and appended to the result instead.
 */
package com.miralio.terminal.connection.provider.candle

import com.miralio.commons.logger.Logger
import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.provider.candle.datasource.cache.CachedCandleDataSource
import com.miralio.terminal.connection.provider.time.ServerTimeProvider
import android.util.Range

import io.reactivex.Single

import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

class CachedCandleProvider @Inject constructor(
    private val provider: CandleProvider,
    private val serverTimeProvider: ServerTimeProvider,
    private val dataSource: CachedCandleDataSource
) : CandleProvider {

    private val logger = Logger.get(this)

    /**
     * Key for the per-pair locks; data class equality makes equal symbol and timeframe pairs share
     * one map entry.
     */
    private data class Task(val symbol: String, val timeframe: Int)
    /**
     * Locks are created on first use; getOrPut on a concurrent map returns a lock another thread
     * stored first, so each pair ends up with one shared lock.
     */
    private val locks = ConcurrentHashMap<Task, Lock>()

    override fun candles(symbol: String, timeframe: Int, begin: Long, count: Int): Single<List<Candle>> {
        // toDays truncates, so 1440 to 2879 minutes give 1 and still use the cache, while from
        // 2880 minutes on the request goes straight to the wrapped provider.
        val days = TimeUnit.MINUTES.toDays(timeframe.toLong())
        if (days > 1) return provider.candles(symbol, timeframe, begin, count)

        // fromCallable defers the blocking load until subscription and runs it on whatever thread
        // subscribes.
        return Single.fromCallable { loadCandlesByCount(symbol, timeframe, begin, count) }
    }

    override fun candles(symbol: String, timeframe: Int, begin: Long, end: Long): Single<List<Candle>> {
        val days = TimeUnit.MINUTES.toDays(timeframe.toLong())
        if (days > 1) return provider.candles(symbol, timeframe, begin, end)

        return Single.fromCallable { loadCandlesByRange(symbol, timeframe, begin, end) }
    }

    /**
     * Fills the gaps of the requested span from the provider, records the span as covered, then
     * returns the cached candles for it plus any live candle.
     */
    private fun loadCandlesByRange(symbol: String, timeframe: Int, begin: Long, end: Long): List<Candle> {
        val key = Task(symbol, timeframe)
        val lock = locks.getOrPut(key) { ReentrantLock() }
        // Held until the finally block so the coverage check, the writes and the final read for
        // this pair happen as one unit.
        lock.lock()
        try {
            val timeFrameMillis = TimeUnit.MINUTES.toMillis(timeframe.toLong())
            val serverTime = getServerTime()!!

            // Both ends are clamped to server time and floored to a candle boundary: with a 300000
            // ms timeframe, begin 1000123 becomes 900000. Range rejects lower above upper, so
            // begin must not exceed end.
            var period = Range(
                (min(serverTime, begin) / timeFrameMillis) * timeFrameMillis,
                (min(serverTime, end) / timeFrameMillis) * timeFrameMillis
            )
            var toAdd: Candle? = null
            val ranges = dataSource.getIntersectingRanges(
                symbol, timeframe, period.lower, period.upper
            )
            //                 |-------|
            // {[------------------------------------]}
            //
            val cached = ranges.size == 1 && ranges.first().contains(period)
            // A single stored range that contains the whole period means the answer is already
            // cached and nothing is fetched.
            if (!cached) {
                val missingRanges = findMissingRanges(ranges, period, timeFrameMillis)
                for (missingRange in missingRanges) {
                    // blockingGet waits for each gap in turn, inside the callable and under the
                    // lock.
                    var loaded = provider.candles(symbol, timeframe, missingRange.lower, missingRange.upper).blockingGet()
                    logger.debug("period:  $symbol candles loaded: ${loaded.size}")
                    val liveCandle = loaded.lastOrNull()
                    // A last candle within one timeframe of server time counts as still forming:
                    // server time 1000000, candle 900000 and timeframe 300000 give 100000, which
                    // is below 300000.
                    if (liveCandle != null && abs(serverTime - liveCandle.time) < timeFrameMillis) {
                        // don't add live candle to cache, because it can be changed
                        logger.debug("period:  live candle: ${Date(liveCandle.time)}")
                        val rangeUpper = period.upper - timeFrameMillis
                        // The recorded span stops one candle earlier; taking the min with the
                        // lower bound keeps lower at or below upper so Range does not throw.
                        period = Range(min(period.lower, rangeUpper), rangeUpper)
                        loaded = loaded - liveCandle
                        toAdd = liveCandle
                    }
                    dataSource.putCandles(loaded, symbol, timeframe)
                }
                // A span shorter than one timeframe, such as one whose bounds became equal after
                // shrinking, is not recorded as covered.
                if (period.upper - period.lower >= timeFrameMillis) {
                    dataSource.putRange(period, symbol, timeframe)
                }
            }
            //   |----------------------------------|
            // {-[------]--[------][------]----------]}
            //
            val candles = dataSource.getCandles(symbol, timeframe, period.lower, period.upper)
            logger.debug("period:  $symbol candles from cache: ${candles.size}")
            val result = candles.toMutableList()
            // The live candle goes after the cached ones, so it is always last in the result.
            if (toAdd != null) {
                result.add(toAdd)
            }
            return result
        } finally {
            lock.unlock()
        }
    }

    /**
     * Walks from begin in the direction of count's sign, positive forward and negative backward,
     * alternating between counting candles inside cached ranges and loading the stretches between
     * them, until the absolute count is reached or the provider runs out.
     */
    private fun loadCandlesByCount(symbol: String, timeframe: Int, begin: Long, count: Int): List<Candle> {
        val key = Task(symbol, timeframe)
        val lock = locks.getOrPut(key) { ReentrantLock() }
        lock.lock()
        try {
            val timeFrameMillis = TimeUnit.MINUTES.toMillis(timeframe.toLong())
            val serverTime = getServerTime()!!

            var currentTime = (min(begin, serverTime) / timeFrameMillis) * timeFrameMillis
            var countToRead = abs(count)
            // resultCount keeps count's sign and shrinks by one in size when a live candle is set
            // aside; resultBegin stays at the start while resultEnd follows the walk.
            var resultCount = count
            var resultBegin = currentTime
            var resultEnd = currentTime
            var toAdd: Candle? = null
            // Set once any candle is stored, so a walk served wholly from the cache records no new
            // range.
            var added = false
            //                 |-------|
            // {[------------------------------------]}
            // [--]--[----]---[------]------[----------]
            //              ^
            while (countToRead > 0) {
                val prevToAdd = toAdd
                val range = dataSource.getNextRange(symbol, timeframe, currentTime, count > 0)
                // The bound is the far edge of the range when currentTime lies inside it and the
                // near edge otherwise.
                val rangeBound = if (range == null) null else getRangeBound(range, currentTime, count > 0)
                // number of candles to load from the provider in this step
                val countToLoad = when {
                    // No cached range ahead in this direction, so everything still needed is
                    // loaded.
                    rangeBound == null -> {
                        countToRead
                    }
                    // Inside a cached range: candles up to its bound are counted from the cache,
                    // nothing is loaded, and if they fall short the walk resumes one timeframe
                    // past the bound.
                    range!!.contains(currentTime) -> {
                        val rangeCount = dataSource.getCandlesCount(symbol, timeframe, min(currentTime, rangeBound), max(currentTime, rangeBound))
                        resultEnd = rangeBound
                        if (rangeCount >= countToRead) {
                            countToRead = 0
                        } else {
                            countToRead -= rangeCount
                            currentTime = resultEnd + count.sign * timeFrameMillis
                        }
                        0
                    }
                    else -> {
                        // Candle slots between currentTime and the range edge: with timeframe
                        // 300000, current 900000 and bound 1800000 give the absolute value of 3 -
                        // 6, so at most 3 candles load before the range.
                        val countToUpper = abs(
                            (currentTime / timeFrameMillis - rangeBound / timeFrameMillis)
                        ).toInt()
                        val countOutside = min(countToRead, countToUpper)
                        logger.debug("count:  outside the range $countOutside, time = ${Date(currentTime)}, bound = ${Date(rangeBound)}")
                        // Same slot as the bound: nothing loads, and the next pass finds
                        // currentTime inside the range.
                        if (countToUpper == 0) {
                            currentTime = rangeBound
                        }
                        countOutside
                    }
                }
                //                  |---------|
                // {[------------------------------------]}
                // [--]--[----]---[------]------[----------]
                //    ^          ^
                // result:                    |--|
                if (countToLoad != 0) {
                    logger.debug("count:  load $symbol candles:${count.sign * countToLoad} - ${Date(currentTime)}")
                    var loaded = provider
                        .candles(symbol, timeframe, currentTime, countToLoad * count.sign)
                        .blockingGet().toMutableList()
                    // A shorter answer than requested means the provider has no more candles this
                    // way, which ends the loop.
                    countToRead = when {
                        loaded.size < countToLoad -> 0
                        else -> countToRead - loaded.size
                    }
                    //                            |------|
                    // {[------------------------------------]}
                    // [--]--[----]---[------]------[----------]
                    //       ^                     ^
                    // result:               |-----------|
                    if (loaded.isNotEmpty()) {
                        logger.debug("count:  put candles ${Date(loaded.first().time)} ${Date(loaded.last().time)}")
                        // The far end of the batch is its last candle going forward and its first
                        // going backward, matching ascending time order.
                        resultEnd = (if (count > 0) loaded.last().time else loaded.first().time)
                        currentTime = resultEnd + count.sign * timeFrameMillis
                        // Only the newest candle can sit within one timeframe of server time; if
                        // it does, it stays out of the cache, the recorded bound on that side
                        // stops one timeframe before it and the returned count loses one.
                        val liveCandle = loaded.last()
                        val closedCandle = abs(serverTime - liveCandle.time) < timeFrameMillis
                        toAdd = if (closedCandle) {
                            // don't add live candle to cache, because it can be changed
                            logger.debug("count:  live candle: ${Date(liveCandle.time)}")
                            if (count < 0) {
                                resultBegin = loaded.last().time - timeFrameMillis
                            } else {
                                resultEnd = loaded.last().time - timeFrameMillis
                            }
                            resultCount -= count.sign
                            loaded.remove(liveCandle)
                            liveCandle
                        } else {
                            // Otherwise a live candle set aside by an earlier batch stays pending.
                            prevToAdd
                        }
                        // case [---]---|-----]-
                        if (loaded.isNotEmpty()) {
                            // Skipped when the batch held nothing but the live candle.
                            dataSource.putCandles(loaded, symbol, timeframe)
                            added = true
                        }
                    }
                }
            }
            if (added) {
                // Backward walks leave resultEnd before resultBegin, so the bounds are ordered
                // before building the Range.
                val range = when {
                    resultBegin < resultEnd -> Range(resultBegin, resultEnd)
                    else -> Range(resultEnd, resultBegin)
                }
                logger.debug("count:  put range ${Date(range.lower)} ${Date(range.upper)}")
                dataSource.putRange(range, symbol, timeframe)
            }

            // The answer is read back from the cache by start time and the signed count left after
            // any live candle was set aside.
            val candles = dataSource.getCandles(symbol, timeframe, resultBegin, resultCount)
            logger.debug("count:  $symbol candles from cache: ${candles.size}")
            val result = candles.toMutableList()
            if (toAdd != null) {
                result.add(toAdd)
            }
            return result
        } finally {
            lock.unlock()
        }
    }

    private fun getServerTime(): Long? {
        // Blocks the calling thread until the server time source emits.
        return serverTimeProvider.listenTime().blockingGet()
    }

    private fun addRange(list: MutableList<Range<Long>>, from: Long, to: Long) {
        // Empty or inverted gaps, such as between two adjacent ranges, are dropped.
        if (to >= from) {
            list.add(Range(from, to))
        }
    }

    /**
     * Returns the parts of range that ranges do not cover, treating ranges as sorted by start and
     * bounds as inclusive candle times, hence the one-timeframe offsets; with timeframe 300000,
     * cached 0 to 600000 and 1500000 to 1800000 against 0 to 2400000 give gaps 900000 to 1200000
     * and 2100000 to 2400000.
     */
    private fun findMissingRanges(ranges: List<Range<Long>>, range: Range<Long>, timeframeMs: Long): List<Range<Long>> {
        val result = mutableListOf<Range<Long>>()
        when {
            ranges.isEmpty() -> {
                //            |---------------|
                // {[------------------------------------]}
                result.add(range)
            }
            else -> {
                //            |---------------|
                // {[------------------------------------]}
                //   [----]--[------]-------[--------------]
                val first = ranges.first()
                val last = ranges.last()
                if (!first.contains(range.lower)) {
                    addRange(result, range.lower, first.lower - timeframeMs)
                }
                for (i in 0 until ranges.size - 1) {
                    val from = ranges[i].upper + timeframeMs
                    val to = ranges[i + 1].lower - timeframeMs
                    addRange(result, from, to)
                }
                if (!last.contains(range.upper)) {
                    val from = last.upper + timeframeMs
                    addRange(result, from, range.upper)
                }
                //                 |---------|
                // {[------------------------------------]}
                // [--]--[----]---[------]------[----------]
            }
        }

        return result
    }

    private fun getRangeBound(range: Range<Long>, current: Long, asc: Boolean): Long {
        // Inside and ascending, or outside and descending, yields upper; the other two cases yield
        // lower.
        return if (range.contains(current) == asc) {
            range.upper
        } else {
            range.lower
        }
    }
}
