/*
 * Loads candle series for a symbol, period and stream flag, answering from the local store in
 * dataSource and fetching only the missing stretches from provider. Both public entry points run
 * inside a coroutine scope and hand off to a private loader: one works by a count of candles
 * walking forward or backward from a time, the other by a time window. Each loader first checks
 * the cached time ranges recorded in dataSource, writes fetched candles and then the newly covered
 * range back, and finally reads the answer from the store. A candle within one period of server
 * time is treated as live: it is returned to the caller but is not written to the store or counted
 * inside a stored range.
 */
package app.candles

import account.query.CandleDaoImpl
import account.query.CandleQueryCallable
import android.os.CancellationSignal
import com.miralio.terminal.connection.provider.time.ServerTimeProvider
import app.core2.TradeDataHolder
import app.dispatch11.QuadRelativeSegment
import androidx.room.RoomSQLiteQuery
import app.instrument.Candle
import android.util.Range as TimeRange
import app.ui.order.AppUtils
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import ui.switcher.SwitcherParsers

class CandleSeriesLoader(
    provider: CandleChunkProvider,
    private val serverTimeProvider: ServerTimeProvider,
    private val dataSource: TradeDataHolder
) : ChunkReader {

    /**
     * Fetches go through the ChunkReader interface, the same one this class implements.
     */
    private val provider: ChunkReader = provider
    private val logger = AppUtils.createLogger(this)
    private val cache = mutableMapOf<Pair<Pair<String, Pair<Int, Boolean>>, Long>, Set<Candle>>()
    private val lock = Mutex()

    /**
     * Time-window entry point; the result comes from loadPeriodCandles.
     */
    override suspend fun getCandles(
        symbol: String,
        period: Int,
        stream: Boolean,
        dateFrom: Long,
        dateTo: Long
    ): List<Candle> {
        return coroutineScope {
            loadPeriodCandles(period, dateFrom, dateTo, symbol, stream)
        }
    }

    /**
     * Count entry point; the sign of count picks the direction: positive walks forward from
     * timeDirection, negative walks backward.
     */
    override suspend fun getCandlesByCount(
        symbol: String,
        period: Int,
        stream: Boolean,
        timeDirection: Long,
        count: Int
    ): List<Candle> {
        return coroutineScope {
            loadCandles(period, timeDirection, count, symbol, stream)
        }
    }

    private suspend fun loadCandles(
        period: Int,
        timeDirection: Long,
        count: Int,
        symbol: String,
        stream: Boolean
    ): List<Candle> {
        // period is in minutes, so period 5 gives periodMs 300000.
        val periodMs = TimeUnit.MINUTES.toMillis(period.toLong())
        var liveCandle: Candle? = null
        val time = serverTimeProvider.time()
        // The cursor starts at the requested time, clamped to server time and floored to a period
        // boundary; 1000000 with periodMs 300000 gives 900000. time1 is also where the final store
        // read begins.
        var time1 = timeDirection.coerceAtMost(time) / periodMs * periodMs
        // far edge of the time span that is known to be cached
        var boundTime = time1
        var currentTime = time1
        // cacheCount is the count passed to the final store read; its magnitude drops by one when
        // a live candle is set aside.
        var cacheCount = count
        var changed = false
        var remainingCount = abs(count)

        while (remainingCount > 0) {
            val range = dataSource.findCandleRange(symbol, period, stream, currentTime, count > 0)
            // time2 is the bound to head for. With the cursor inside the range it is the edge in
            // the travel direction (upper going forward, lower going back); with the cursor
            // outside it is the near edge of the range ahead.
            val time2 = if (range == null) null else if (range.contains(currentTime) == (count > 0)) range.upper
            else range.lower
            var count1 = 0
            if (range == null || time2 == null) {
                // No cached range lies in that direction, so everything still needed is fetched
                // from provider.
                count1 = remainingCount
            } else if (range.contains(currentTime)) {
                // count the cached candles between the cursor and the range bound
                val dao = dataSource.candleDao as CandleDaoImpl
                val statement: RoomSQLiteQuery = QuadRelativeSegment.acquire(
                    7,
                    "select count(id) from candles where symbol=? and timeframe=? and accountType=? and serverType=? and isBidPrice=? and time>=? and time<=?"
                )
                statement.bindString(1, symbol)
                statement.bindLong(2, period.toLong())
                val accountType = SwitcherParsers.accountTypeToString(dataSource.accountType)
                if (accountType == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, accountType)
                }
                val serverType = SwitcherParsers.serverTypeToString(dataSource.serverType)
                if (serverType == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, serverType)
                }
                statement.bindLong(5, if (stream) 1L else 0L)
                // The two time bounds are ordered so the query works in either direction of
                // travel.
                statement.bindLong(6, min(currentTime, time2))
                statement.bindLong(7, max(currentTime, time2))
                val cachedCount: Int = QuadRelativeSegment.execute(
                    dao.db,
                    CancellationSignal(),
                    CandleQueryCallable(dao, statement, 3)
                )
                boundTime = time2
                // If enough cached candles lie ahead, the loop ends without fetching; otherwise
                // the cursor jumps one period past the range edge and the walk continues.
                if (cachedCount >= remainingCount) {
                    remainingCount = 0
                } else {
                    remainingCount -= cachedCount
                    currentTime = time2 + count.sign * periodMs
                }
            } else {
                // This is the number of whole periods between the cursor and the range edge,
                // capped at what is still needed; cursor 900000, edge 1800000 and periodMs 300000
                // give 3.
                count1 = ((abs(currentTime / periodMs - time2 / periodMs).toInt())
                            .coerceAtMost(remainingCount))
                logger.logVerbose(
                    "count:  outside the range " + count1 +
                        ", time = " + Date(currentTime) +
                        ", bound = " + Date(time2)
                )
                // The cursor already sits on the edge, so it moves onto the range and the next
                // pass takes the inside branch.
                if (count1 == 0) {
                    currentTime = time2
                }
            }
            if (count1 != 0) {
                var j = currentTime
                // When walking backward from the period that holds server time, the request starts
                // one period after server time so the current period is covered.
                if (time > j && count < 0 && (j / periodMs == time / periodMs)) {
                    j = time + periodMs
                }
                logger.logVerbose(
                    "count:  load ${count.sign * count1} " +
                        "$symbol candles:" + " - ${Date(j)}"
                )
                val list = provider.getCandlesByCount(symbol, period, stream, j, count.sign * count1).toMutableList()
                // A short reply means the source has no more candles in that direction, so the
                // loop stops instead of asking again.
                if (list.size < count1) remainingCount = 0 else {
                    remainingCount -= list.size
                }
                if (list.isNotEmpty()) {
                    logger.logVerbose(
                        "count:  put candles ${Date(list.first().time)} " +
                            Date(list.last().time))
                    // boundTime follows the farthest fetched candle, and the cursor steps one
                    // period beyond it for the next pass.
                    boundTime = list[if (count > 0) list.lastIndex else 0].time
                    currentTime = boundTime + count.sign * periodMs
                    val lastCandle = list.last()
                    val millis = lastCandle.time
                    // A last candle within one period of server time is live. It is kept aside for
                    // the result and dropped from the insert, and the range edge that would cover
                    // it is pulled back one period: time1 when walking back, boundTime when
                    // walking forward.
                    if (abs(time - millis) < periodMs) {
                        logger.logVerbose("count:  live candle: " + Date(millis))
                        if (count < 0) time1 = millis - periodMs
                        else boundTime = millis - periodMs
                        // This moves cacheCount one step toward zero, so the store read leaves one
                        // slot for the live candle appended at the end.
                        cacheCount -= count.sign
                        liveCandle = lastCandle
                        list.remove(lastCandle)
                    }
                    if (list.isNotEmpty()) {
                        dataSource.insertCandles(list, symbol, period, stream)
                        changed = true
                    }
                }
            }
        }

        if (changed) {
            // The stored range spans from the start point to the farthest known-cached time,
            // ordered low to high whichever way the walk went.
            val range = if (time1 < boundTime) TimeRange(time1, boundTime)
            else TimeRange(boundTime, time1)
            logger.logVerbose("count:  put range ${Date(range.lower)} ${Date(range.upper)}")
            dataSource.insertCandleRange(range, symbol, period, stream)
        }
        // The answer is always read back from the store, including candles only counted there in
        // the inside branch, with the live candle added last.
        val candles = dataSource.loadCandles(symbol, period, stream, time1, cacheCount).also {
            logger.logVerbose("count:  $symbol candles from cache: ${it.size}")
        }.toMutableList().apply {
            liveCandle?.let { this.add(it) }
        }
        return candles
    }

    private suspend fun loadPeriodCandles(
        period: Int,
        dateFrom: Long,
        dateTo: Long,
        symbol: String,
        stream: Boolean
    ): List<Candle> {
        var range2: TimeRange<Long>
        var liveCandle: Candle? = null
        val millis = TimeUnit.MINUTES.toMillis(period.toLong())
        val serverTime = serverTimeProvider.time()
        // Both ends of the window are clamped to server time and floored to a period boundary.
        var timeRange = TimeRange(
            serverTime.coerceAtMost(dateFrom) / millis * millis,
            serverTime.coerceAtMost(dateTo) / millis * millis
        )
        val longlongToTimeRange2 = dataSource.loadTimestamps(
            symbol,
            period,
            stream,
            timeRange.lower,
            timeRange.upper
        )
        // flag is set only when a single cached range covers the whole window; in that case
        // nothing is fetched.
        var flag = false
        if (((longlongToTimeRange2.size) == 1)
            && (((timeRange.lower) >= ((longlongToTimeRange2[0].lower)))
                    && ((timeRange.upper) <= ((longlongToTimeRange2[0].upper))))
        ) {
            flag = true
        }

        if (!flag) {
            // collect the gaps not covered by the cached ranges
            val timeRangeList = mutableListOf<TimeRange<Long>>()
            if (longlongToTimeRange2.isEmpty()) {
                timeRangeList.add(timeRange)
            } else {
                val range = longlongToTimeRange2.first()

                // Each gap stops one period short of a cached range edge, so boundary candles are
                // not fetched twice. A window of [0, 600000] with millis 60000 and one cached
                // range [120000, 240000] gives gaps [0, 60000] and [300000, 600000].
                if (!range.contains(timeRange.lower)) {
                    addRange(timeRangeList, timeRange.lower, range.lower - millis)
                }
                var i = 0
                // This covers the gaps between consecutive cached ranges, taken in list order.
                while (i < longlongToTimeRange2.size - 1) {

                    val range2 = longlongToTimeRange2[i]
                    i++
                    addRange(timeRangeList, range2.upper + millis, longlongToTimeRange2[i].lower - millis)
                }

                if (!longlongToTimeRange2.last().contains(timeRange.upper)) {
                    addRange(
                        timeRangeList,
                        longlongToTimeRange2.last().upper + millis,
                        timeRange.upper
                    )
                }
            }


            val iter: Iterator<TimeRange<Long>> = timeRangeList.iterator()
            while (iter.hasNext()) {
                range2 = iter.next()
                var list1 = provider.getCandles(symbol, period, stream, range2.lower, range2.upper)
                logger.logVerbose("period:  $symbol candles loaded: ${list1.size}")
                val millis2 = list1.lastOrNull()?.time
                if (millis2 != null) {
                    // The live candle is removed before the insert, and the window's upper end is
                    // pulled back one period. The lower end is coerced so it never passes the
                    // upper end.
                    if (abs(serverTime - millis2) < millis) {
                        logger.logVerbose("period:  live candle: " + Date(millis2))
                        val candle = list1.last()
                        liveCandle = candle
                        val min = timeRange.lower.coerceAtMost(timeRange.upper - millis)
                        timeRange = TimeRange(min, timeRange.upper - millis)
                        list1 = list1 - candle
                    }
                }
                dataSource.insertCandles(list1, symbol, period, stream)
            }

            // The whole window is recorded as cached, since its gaps are now filled, but only if
            // it spans at least one period.
            if (timeRange.upper - timeRange.lower >= millis) {
                dataSource.insertCandleRange(timeRange, symbol, period, stream)
            }
        }

        // The result is read from the store over the possibly shortened window, with the live
        // candle appended.
        val candles = dataSource.loadCandleRange(
            symbol,
            period,
            stream,
            timeRange.lower,
            timeRange.upper
        ).also {
            logger.logVerbose("period:  $symbol candles from cache: ${it.size}")
        }.toMutableList().apply {
            liveCandle?.let { this.add(it) }
        }
        return candles
    }

    private fun addRange(list: MutableList<TimeRange<Long>>, loadFrom: Long, loadTo: Long) {
        // Empty or inverted gaps, such as those between two adjacent cached ranges, are dropped.
        if (loadTo >= loadFrom) {
            list.add(TimeRange(loadFrom, loadTo))
        }
    }

}
