/*
 * Keeps a sorted list of disjoint candle groups for one symbol and period, fills it from
 * ChunkReader reads, and reports every change as an event on eventFlow. startLoading starts a load
 * measurement, and publishCandles marks the loader active and emits the displayed candles. If an
 * order is pending, publishCandles hands it to onTradeRequest. That method either points at the
 * order's time in the displayed candles, shows the group that holds it, or inserts a one-candle
 * placeholder group that loadCandles then replaces. The candles property reads through
 * candleDataSource, so that source must be set before any method that uses it, and reset returns
 * all state to its starting point.
 */
package app.chart3

import account4.AccountModel
import app.account.AccountPlatform
import com.miralio.terminal.connection.provider.time.ServerTimeProvider
import app.candles.ChunkReader
import app.chart.metrics.ChartLoadMode
import app.chart.metrics.ChartLoadingMeasurer
import app.chart.model.Candle
import app.chart.model.Order
import app.chart.model.OrderSide
import app.chart3.events.CandleDataSource
import app.chart3.events.CandleListEvent
import app.chart3.events.ClearEvent
import app.chart3.events.ErrorEvent
import app.chart3.events.LastCandle
import app.chart3.events.LastCandleEvent
import app.chart3.events.LoadingStateEvent
import app.chart3.events.NewerCandlesEvent
import app.chart3.events.OlderCandlesEvent
import app.chart3.events.OrderEvent
import app.chart3.events.RecommendedPeriodEvent
import app.chart3.events.TimestampEvent
import app.database.AppServices
import app.flow13.CoroutineDispatchers
import app.velvevio.CandleConfig
import app.instrument.Candle as InstrumentCandle
import app.instrument.StateHolder
import app.settings.SettingsBinder
import app.ui.state.Period
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow

class CandleChartLoader(
    private val account: AccountModel,
    private val candleRepository: ChunkReader,
    private val serverTimeProvider: ServerTimeProvider,
    private val getLastCandle: CandleConfig,
    private val connectionStateContext: StateHolder,
    private val getChartPeriodsUseCase: AppServices,
    private val chartLoadingMeasurer: ChartLoadingMeasurer,
    private val dispatchers: CoroutineDispatchers,
    ) {

    // State
    var symbol: String? = null
    var chartPeriod: Period? = null
    /**
     * Passed unchanged as a flag to every ChunkReader read.
     */
    var initialLoad = true
    /**
     * Only publishCandles sets this to true, and only reset sets it back to false; onTradeRequest
     * loads nothing while it is false.
     */
    private var active = false
    /**
     * The first startLoading call is measured as Launch and every later call as Switch.
     */
    private var firstLaunch = true
    var candleDataSource: CandleDataSource? = null

    // Candle groups (disjoint consecutive runs)
    private val candleGroups = arrayListOf<MutableList<Candle>>(ArrayList())

    // Tracking
    private val olderLoadKeys = mutableSetOf<Long>()
    private val newerLoadKeys = mutableSetOf<Long>()

    // Trade tracking
    var lastCandle: LastCandle? = null
    /**
     * Set by onTradeRequest; loadCandles emits a filled group only when the group's timestamp
     * equals this order's openTime.
     */
    private var pendingOrder: Order? = null
    /**
     * Holds candles that were found at another period; the next loadCandles uses them once instead
     * of fetching.
     */
    private var pendingSnapshot: SettingsBinder? = null

    // Timestamps of trades whose placeholder group was inserted and whose candles are being loaded.
    private val tradeTimestamps = mutableSetOf<Long>()

    // Events
    val eventFlow = MutableSharedFlow<Any>(Int.MAX_VALUE, Int.MAX_VALUE)


    companion object {

        /** Convert instrument candle to chart model Candle */
        fun toChartCandle(c: InstrumentCandle) =
            Candle(
                c.high.toFloat(), c.low.toFloat(),
                c.open.toFloat(), c.close.toFloat(),
                c.time
            )

        /** Merge two timestamp-ordered sorted lists into single sorted list, mutating [out] in place */
        fun mergeSorted(out: MutableList<Candle>, other: List<Candle>) {
            // Merges only at the ends: other extends out forwards or backwards, and if both lists
            // start at the same timestamp nothing is merged.
            if (other.isEmpty()) return
            if (out.isEmpty()) {
                out.addAll(other)
                return
            }
            if (out.first().timestamp < other.first().timestamp) {
                val after = out.last().timestamp
                // For example, out [10,20,30] and other [25,30,40] give [10,20,30,40], because
                // only 40 is later than 30.
                out.addAll(other.dropWhile { it.timestamp <= after })
                return
            }
            if (out.first().timestamp > other.first().timestamp) {
                val before = out.first().timestamp
                // For example, out [30,40] and other [10,20,30] give [10,20,30,40], because 30 is
                // dropped from the tail of other.
                out.addAll(0, other.dropLastWhile { it.timestamp >= before })
            }
        }
    }

    /** Clear all loaded data and mark the loader inactive. */
    fun reset() {
        // Trade requests are only recorded, not loaded, until publishCandles runs again.
        active = false
        candleGroups.apply {
            clear()
            add(mutableListOf())
        }
        olderLoadKeys.clear()
        newerLoadKeys.clear()
        tradeTimestamps.clear()
        // Clears the replay cache so collectors that subscribe later do not receive events from
        // the previous symbol or period.
        eventFlow.resetReplayCache()
    }

    /** Group containing [time], found by binary search, or null */
    private fun ArrayList<MutableList<Candle>>.findCandleGroup(
        time: Long): MutableList<Candle>? {
        // The comparator returns 0 when a group contains the time and 1 when the time lies before
        // the group's start. An empty group uses Long.MIN_VALUE, so the search moves past it.
        val i = binarySearch { group ->
            when {
                group.containsTime(time) -> 0
                time < (group.firstOrNull()?.timestamp ?: Long.MIN_VALUE) -> 1
                else -> -1
            }
        }
        // binarySearch returns a negative insertion point when nothing matches, and this check
        // turns that into null.
        return if (i in indices) getOrNull(i) else null
    }


    /**
     * The range ends one period after the last candle's start. With 5-minute candles and a last
     * candle at 12:00, 12:05 is still inside the range.
     */
    fun List<Candle>.containsTime(time: Long): Boolean {
        val period = chartPeriod ?: return false
        val start = firstOrNull()?.timestamp ?: return false
        val endIncludingLastDrawingCandle = last().timestamp +
            period.minutes * 60_000L
        return time in start..endIncludingLastDrawingCandle
    }

    /** Whether the two sorted lists' time ranges overlap. */
    fun List<Candle>.overlapsRange(other: List<Candle>): Boolean {
        if (isEmpty() || other.isEmpty()) return false
        val period = chartPeriod ?: return false

        val start = first().timestamp
        val endIncludingLastDrawingCandle = last().timestamp +
            period.minutes * 60_000L
        val otherFirst = other.first().timestamp
        val otherLast = other.last().timestamp

        // True when either end of other falls inside this range extended by one period, so a chunk
        // that starts exactly one period after this range's last candle counts as overlapping and
        // gets merged.
        return start <= otherFirst && otherFirst <= endIncludingLastDrawingCandle  ||
            start <= otherLast && otherLast <= endIncludingLastDrawingCandle
    }

    /**
     * Throws when candleDataSource or its nested data is null.
     */
    val candles: ArrayList<Candle>
        get() {
            return candleDataSource?.candleData?.candleDataSet?.candles
                ?: error("call init() first")
        }

    /** Whether the last group starts at the same candle as the displayed candles. */
    val isUpToDate: Boolean
        get() = candleGroups.lastOrNull()?.firstOrNull() == candles.firstOrNull()

    /**
     * A linear scan that stops at the first group starting after time, because the groups are
     * sorted.
     */
    private fun ArrayList<MutableList<Candle>>.findGroupIndex(time: Long): Int {
        forEachIndexed { index, candles ->
            if (candles.containsTime(time)) return index
            if (time < (candles.firstOrNull()?.timestamp ?: Long.MIN_VALUE)) return -1
        }
        return -1
    }

    private suspend fun emitLastCandle() {
        val candle = lastCandle ?: return
        eventFlow.emit(LastCandleEvent(candle))
    }

    /**
     * Only records the measurement; no candles are read here.
     */
    suspend fun startLoading(pair: String, tf: Period) {
        val startLoadingTime = if (firstLaunch) ChartLoadMode.Launch else ChartLoadMode.Switch
        chartLoadingMeasurer.startChartMeasure(
            pair,
            account.isReal,
            tf.minutes,
            AccountPlatform.MIRALIO,
            startLoadingTime
        )
        firstLaunch = false
    }

    /** Prepend candles loaded between the last known candle and the first of [candles]. */
    suspend fun prependCandlesSinceLastCandle(
        pair: String,
        period: Period,
        candles: List<InstrumentCandle>
    ): List<InstrumentCandle> {
        val last = lastCandle
        val first = candles.firstOrNull()
        if (first == null || last == null) return candles
        // Nothing is prepended when the last known candle is at or after the first new one.
        if (last.time >= first.time) return candles

        val missing = candleRepository.readRange(
            pair, period.minutes, initialLoad, last.time, first.time
        )
        if (missing.size > 1) {
            // The last read candle is dropped before prepending, so a read of [t1,t2,t3] adds
            // [t1,t2]; a read of one candle adds nothing.
            return missing.subList(0, missing.size - 1) + candles
        }
        return candles
    }

    private suspend fun loadCandles(lowTimestamp: Long) {
        val period = chartPeriod ?: return
        val pair = symbol ?: return

        try {
            // The snapshot is used once, and it is cleared even when its list is empty.
            val candles = pendingSnapshot?.candles
            if (candles != null) pendingSnapshot = null

            // Joins a backward read that ends at lowTimestamp with a forward read of 100 candles
            // from lowTimestamp, minus that read's first candle.
            val chart3Candles = (
                if (candles.isNullOrEmpty()) fetchWithPeriod(lowTimestamp, period)
                else candles
                ).plus(
                    candleRepository.readChunkSized(
                        pair, period.minutes, initialLoad, lowTimestamp, 100
                    ).drop(1)
                ).map { s -> toChartCandle(s) }

            tradeTimestamps.remove(lowTimestamp)

            val groupIndex = candleGroups.findGroupIndex(lowTimestamp)
            // If no group covers lowTimestamp, for example after reset, the loaded candles are
            // discarded.
            if (groupIndex == -1) {
                return
            }
            // Replaces the placeholder group that onTradeRequest inserted.
            candleGroups[groupIndex] = chart3Candles.toMutableList()

            if (pendingOrder == null || pendingOrder?.openTime != lowTimestamp) return

            eventFlow.emit(CandleListEvent(chart3Candles))
            eventFlow.emit(LoadingStateEvent(isUpToDate))
            eventFlow.emit(TimestampEvent(lowTimestamp))
        } catch (e: RecommendedPeriodException) {
            // candles were only found at another period, so recommend that one
            pendingSnapshot = pendingOrder?.let { SettingsBinder(it, e.pendingCandles) }
            // The pending order and the candles found are saved together, so that a load at the
            // recommended period can use those candles.
            eventFlow.emit(RecommendedPeriodEvent(pair, e.recommendedPeriod))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it is not reported as an ErrorEvent.
            throw e
        } catch (e: Throwable) {
            eventFlow.emit(ErrorEvent(e))
        } finally {
            // Runs on every exit path, so a failed load does not block a later request for the
            // same timestamp.
            tradeTimestamps.remove(lowTimestamp)
        }
    }

    suspend fun publishCandles(candles: List<Candle>) {
        active = true
        chartLoadingMeasurer.logger.info("onCandlesShown")
        chartLoadingMeasurer.recordElapsed("candle_display_time")
        chartLoadingMeasurer.finish()

        eventFlow.emit(CandleListEvent(candles))
        emitLastCandle()
        val order = pendingOrder
        // With a pending order, onTradeRequest emits the loading and timestamp events, so the
        // steps below are skipped.
        if (order != null) {
            onTradeRequest(order)
            lastCandle = null
            return
        }
        eventFlow.emit(LoadingStateEvent(true))
        pendingOrder = null
        eventFlow.emit(OrderEvent(null))
        // ClearEvent is sent only when no LastCandleEvent was emitted above.
        if (lastCandle == null) eventFlow.emit(ClearEvent)
        lastCandle = null
    }

    private suspend fun fetchWithPeriod(
        timeFrom: Long,
        chartPeriod: Period
    ): List<InstrumentCandle> {
        val pair = symbol ?: error("call init() first")

        val candles = candleRepository.readChunkSized(
            pair, chartPeriod.minutes, initialLoad, timeFrom, -100
        )
        if (candles.isNotEmpty()) {
            // Candles found at a period other than the chart's period are not returned; they are
            // thrown so that loadCandles can recommend that period.
            if (this.chartPeriod != chartPeriod) {
                throw RecommendedPeriodException(chartPeriod, candles)
            }
            return candles
        }
        // When nothing is found, the first trade period longer than this one is tried. For
        // example, an empty 1-minute read moves to the next longer option, and an error is raised
        // if there is none.
        val higherPeriod = getChartPeriodsUseCase.tradePeriodOptions()
            .firstOrNull { it.minutes > chartPeriod.minutes }
            ?: error("Period greater than $chartPeriod is not found")
        return fetchWithPeriod(timeFrom, higherPeriod)
    }

    /** Load candles before and including timeFrom, emit only candles before timeFrom */
    suspend fun loadOlderCandles(timeFrom: Long) {
        val period = chartPeriod ?: return
        val pair = symbol ?: return
        // Reads 200 candles backward from timeFrom.
        val candles = candleRepository.readChunkSized(
            pair, period.minutes, initialLoad, timeFrom, -200
        ).map { s -> toChartCandle(s) }.apply {
            olderLoadKeys.remove(timeFrom)
        }

        mergeIntoGroups(candles)

        // An event is emitted only when timeFrom falls inside the displayed candles.
        if (!this.candles.containsTime(timeFrom)) return

        val group = candleGroups.findCandleGroup(timeFrom)
        val olderCandles = when {
            group == null -> emptyList()
            group.first().timestamp == timeFrom -> emptyList()
            else -> buildList {
                group.forEach {
                    if (it.timestamp < timeFrom) add(it)
                    else return@buildList
                }
            }
        }
        eventFlow.emit(OlderCandlesEvent(olderCandles))
    }

    /** Load candles after and including timeFrom, emit only candles after timeFrom */
    suspend fun loadNewerCandles(timeFrom: Long) {
        val period = chartPeriod ?: return
        val pair = symbol ?: return
        val candles = candleRepository.readChunkSized(
            pair, period.minutes, initialLoad, timeFrom, 200
        ).map { s -> toChartCandle(s) }

        newerLoadKeys.remove(timeFrom)

        mergeIntoGroups(candles)

        if (!this.candles.containsTime(timeFrom)) return

        val group = candleGroups.findCandleGroup(timeFrom)
        val newerCandles = when {
            group == null -> emptyList()
            group.last().timestamp == timeFrom -> emptyList()
            else -> buildList {
                // Walks back from the end and keeps candles later than timeFrom; index 0 is never
                // included.
                for (i in group.lastIndex downTo 1) {
                    if (group[i].timestamp > timeFrom) {
                        add(0, group[i])
                    } else break
                }
            }
        }
        eventFlow.emit(NewerCandlesEvent(newerCandles))
        eventFlow.emit(LoadingStateEvent(isUpToDate))
    }

    /** Merge incoming loaded candles into overlapping/adjacent existing groups */
    private fun mergeIntoGroups(incoming: List<Candle>) {
        // The first group that overlaps incoming absorbs it. Every later group that overlaps the
        // grown group is merged into it and removed. If no group overlaps, incoming is not stored.
        val iter = candleGroups.iterator()
        var firstOverlap: MutableList<Candle>? = null
        while (iter.hasNext()) {
            val group = iter.next()
            if (firstOverlap == null && group.overlapsRange(incoming)) {
                firstOverlap = group
                mergeSorted(group, incoming)
            } else if (firstOverlap != null && firstOverlap.overlapsRange(group)) {
                mergeSorted(firstOverlap, group)
                iter.remove()
            }
        }
    }

    suspend fun emitUpdate() {
        // When the newest group is not the displayed one, it is sent first with the up-to-date
        // loading state.
        if (!isUpToDate) {
            eventFlow.emit(CandleListEvent(candleGroups.last()))
            eventFlow.emit(LoadingStateEvent(true))
        }
        eventFlow.emit(ClearEvent)
    }

    private suspend fun onTradeRequest(order: Order) {
        // The order is recorded before the active check, so publishCandles can replay it once the
        // loader is active.
        pendingOrder = order
        eventFlow.emit(OrderEvent(order))

        if (!active) return

        if (order.type != OrderSide.BUY && order.type != OrderSide.SELL) return
        val timestamp = order.openTime
        // A placeholder load for this timestamp is already running.
        if (tradeTimestamps.contains(timestamp)) return

        if (candles.containsTime(timestamp)) {
            // already within the displayed candles
            eventFlow.emit(TimestampEvent(timestamp))
        } else {
            val groupIndex = candleGroups.findGroupIndex(timestamp)
            if (groupIndex != -1) {
                // group exists, emit with loading state
                eventFlow.emit(CandleListEvent(candleGroups[groupIndex]))
                eventFlow.emit(LoadingStateEvent(isUpToDate))
                eventFlow.emit(TimestampEvent(timestamp))
            } else {
                // no group: find insert index, insert placeholder, emit with loading
                val insertIndex = candleGroups.indices
                    .firstOrNull { timestamp < (candleGroups[it].firstOrNull()?.timestamp ?: Long.MIN_VALUE) }
                    ?: candleGroups.size
                // A flat candle whose high, low, open and close are all the order's open price.
                val planCandles = arrayListOf(
                    Candle(order.openPrice, order.openPrice, order.openPrice, order.openPrice, timestamp)
                )
                candleGroups.add(insertIndex, planCandles)
                tradeTimestamps.add(timestamp)
                eventFlow.emit(CandleListEvent(planCandles))
                eventFlow.emit(LoadingStateEvent(false))
                // loadCandles replaces this placeholder group with the loaded candles and emits
                // them if the order is still pending.
                loadCandles(timestamp)
            }
        }
    }
}
