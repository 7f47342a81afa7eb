/*
 * Keeps the candles for one symbol and period as a list of loaded portions, loads more on demand,
 * and tells the view what to draw. Each time the connection opens it resets all state, fetches the
 * candles before server time, and subscribes to quotes and live last-candle updates. Edge
 * scrolling fetches a portion and merges it into the overlapping one. Selecting an order outside
 * loaded data inserts a one-candle placeholder and loads around it, or asks the parent for a
 * larger timeframe. Every subscription is registered on the parent's lifecycle under a fixed name,
 * so reset and destroy can detach them.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.chart.data.Order
import com.miralio.core.utils.RxLifecycleHandler
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.attachToLifecycle
import com.miralio.features.terminal.api.domain.model.Period
import com.miralio.features.terminal.impl.domain.usecases.GetChartPeriodsUseCase
import com.miralio.features.terminal.impl.presentation.chart.base.views.ChartViewModel
import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.model.ConnectionStateContext
import com.miralio.terminal.connection.model.isOpened
import com.miralio.terminal.connection.provider.candle.CandleProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.provider.time.ServerTimeProvider
import com.miralio.terminal.connection.usecases.candle.GetLastCandleUseCase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.rx2.asObservable
import com.miralio.chart.data.Candle as ChartCandle

/**
 * Holds no disposables of its own: attach and detach calls go to the parent presenter, which owns
 * all subscriptions.
 */
internal class ChartCandlesSubPresenter(
    private val view: ChartViewModel,
    private val parent: ChartPresenter,
    private val symbol: String,
    private val period: Period,
    private val candleRepository: CandleProvider,
    private val quotesProvider: QuotesProvider,
    private val serverTimeProvider: ServerTimeProvider,
    private val getLastCandle: GetLastCandleUseCase,
    private val connectionStateContext: ConnectionStateContext,
    private val getChartPeriodsUseCase: GetChartPeriodsUseCase,
    initData: InitData?,
) : RxLifecycleHandler {

    /**
     * Replaced in reloadAroundCandles' error branch with the selected order plus the candles found
     * at the larger period, and set to null once loadPendingOrFetch has taken its pending candles.
     */
    var initData: InitData? = initData
        private set

    /**
     * Becomes true only after the initial load; selectOrder skips loading until then. resetCandles
     * sets it back to false on each reconnect.
     */
    private var initialized = false
    private var selectedOrder: Order? = null
    /**
     * Portions are loaded stretches of candles, assumed to be in time order by the search helpers;
     * the last one is the live stretch that subscribeLastCandle extends. It starts with a single
     * empty portion so candlePortions[0] and last() are valid.
     */
    private val candlePortions: MutableList<MutableList<ChartCandle>> = mutableListOf(mutableListOf())
    /**
     * Timestamps with an edge fetch in flight, so repeated bound callbacks for the same timestamp
     * start only one request. An entry is removed when its fetch succeeds.
     */
    private val leftBoundRequests = mutableSetOf<Long>()
    private val rightBoundRequests = mutableSetOf<Long>()
    /**
     * A 15-minute period gives 15 * 60 * 1000 = 900000 ms.
     */
    private val periodMillis get() = period.minutes * 60L * 1000L
    // times of selected orders whose surrounding candles are being loaded
    private val pendingOrderTimes: MutableSet<Long> = mutableSetOf()

    init {
        // Pending orders are never preselected; only a non-pending order is shown on the first
        // load.
        initData?.orderToSelect?.takeIf { !it.isPending }?.let { selectedOrder = it }

        // Runs after every initial load, not just the first. A pending order keeps its selection
        // but the chart still shows the latest candles, because selectOrder returns early for
        // pending orders.
        observeConnection {
            initialized = true
            val order = selectedOrder
            if (order == null || order.isPending) {
                view.setCandles(it)
                view.showChartOffset(true)
                if (order == null) clearSelection()
                view.scrollChartToEnd()
            } else {
                selectOrder(order)
            }
        }
    }

    /**
     * Each opened state discards earlier data and starts a fresh load, so the callback fires once
     * per connection.
     */
    private fun observeConnection(initialized: (List<ChartCandle>) -> Unit) {
        connectionStateContext.listener()
            .filter { it.isOpened() }
            .doOnNext { resetCandles() }
            .doOnNext {
                // A negative count loads candles before the time and a positive one loads after
                // it, matching loadLeftCandles and loadRightCandles. Quote and last-candle
                // subscriptions start only after this portion arrives, because subscribeLastCandle
                // writes into candlePortions.last().
                candleRepository.candles(symbol, periodMinutes(), serverTimeProvider.time(), -PORTION)
                    .toChartCandles()
                    .subscribe(
                        CANDLES_INITIAL,
                        onSuccess = {
                            view.setCandles(emptyList())
                            candlePortions[0] = it.toMutableList()
                            subscribeQuotes()
                            subscribeLastCandle(it.lastOrNull()?.let { candle -> toTerminalCandle(candle) })
                            initialized(it)
                        },
                    )
            }
            .subscribe()
            .attachToLifecycle(this)
    }

    /**
     * Builds one portion of about PORTION candles centred on the time: half before, possibly from
     * pending candles or a larger period, and half after. The first candle of the forward list is
     * dropped, as the join treats it as a repeat of the backward list's last candle.
     */
    private fun reloadAroundCandles(time: Long) {
        val stateObserver = CANDLES_AROUND_OBSERVER
        // defer makes initData be read when the request is subscribed, not when the chain is
        // built.
        Single.defer { loadPendingOrFetch(time) }
            .zipWith(candleRepository.candles(symbol, period.minutes, time, PORTION / 2)) { before: List<Candle>, after: List<Candle> ->
                before + after.drop(1)
            }
            .toChartCandles()
            .subscribe(
                stateObserver,
                onSuccess = { candles ->
                    pendingOrderTimes.remove(time)
                    val portionIndex = findPortionIndex(time)
                    if (portionIndex != -1) {
                        // The placeholder portion at this index is replaced first. mergePortion
                        // then finds it, since it overlaps itself, and absorbs any following
                        // portion it now touches.
                        candlePortions[portionIndex] = candles.toMutableList()
                        mergePortion(candles)
                        // The view is changed only if the user has not selected another order or
                        // cleared the selection while loading.
                        if (selectedOrder?.time == time) {
                            view.setCandles(candles)
                            view.showChartOffset(isShowingLatest())
                            view.scrollChartTo(time)
                        }
                    }
                },
                onError = { error ->
                    if (error is RecommendedPeriodException) {
                        // Candles found at the larger period travel in initData, so they can be
                        // used without another fetch after the timeframe changes.
                        initData = selectedOrder?.let { InitData(symbol, it, error.pendingCandles) }
                        parent.increaseTimeframe(symbol, error.recommendedPeriod)
                    } else {
                        pendingOrderTimes.remove(time)
                        val portionIndex = findPortionIndex(time)
                        // Size 1 means the portion is still the placeholder that selectOrder
                        // inserted.
                        if (portionIndex != -1 && candlePortions[portionIndex].size == 1) candlePortions.removeAt(portionIndex)
                        parent.onOuterError(error)
                    }
                },
            )
    }

    /**
     * Pending candles are used once: initData is cleared whenever they are non-null, even if they
     * are empty, and an empty list falls back to a fetch.
     */
    private fun loadPendingOrFetch(time: Long): Single<List<Candle>> {
        return initData?.pendingCandles
            .also { if (it != null) initData = null }
            ?.takeIf { it.isNotEmpty() }
            ?.let { Single.just(it) }
            ?: loadCandlesForPeriod(time)
    }

    // looks for candles in the current period, then in larger ones
    private fun loadCandlesForPeriod(time: Long, period: Period = this.period): Single<List<Candle>> {
        // Example: with no candles before the time at the current period, the next larger period
        // is tried. If that one has candles, the result is a RecommendedPeriodException, never a
        // list. When no larger period exists, findLargerPeriod throws inside flatMap, and the
        // error goes to the subscriber.
        return candleRepository.candles(symbol, period.minutes, time, -PORTION / 2)
            .flatMap {
                val hasCandles = it.isNotEmpty()
                if (hasCandles) {
                    if (this.period == period) Single.just(it)
                    else Single.error(RecommendedPeriodException(period, it))
                } else {
                    loadCandlesForPeriod(time, findLargerPeriod(period))
                }
            }
    }

    /**
     * The new candles are merged into the portion containing the time. The view grows only if it
     * still shows that portion, so a portion the user has left is updated silently.
     */
    private fun loadLeftCandles(time: Long) {
        val stateObserver = CANDLES_LEFT_OBSERVER
        candleRepository.candles(symbol, period.minutes, time, -PORTION)
            .toChartCandles()
            .subscribe(
                stateObserver,
                onSuccess = {
                    leftBoundRequests.remove(time)
                    mergePortion(it)
                    if (view.getShownCandles().containsTimestamp(time)) {
                        view.addCandlesLeft(candlesBefore(time))
                    }
                },
            )
    }

    /**
     * Same as loadLeftCandles, but forward. Afterwards the offset is refreshed, since adding on
     * the right may reach the live portion.
     */
    private fun loadRightCandles(time: Long) {
        val stateObserver = CANDLES_RIGHT_OBSERVER
        candleRepository.candles(symbol, period.minutes, time, PORTION)
            .toChartCandles()
            .subscribe(
                stateObserver,
                onSuccess = {
                    rightBoundRequests.remove(time)
                    mergePortion(it)
                    if (view.getShownCandles().containsTimestamp(time)) {
                        view.addCandlesRight(candlesAfter(time))
                        view.showChartOffset(isShowingLatest())
                    }
                },
            )
    }

    private fun periodMinutes() = period.minutes

    /**
     * The constructors take their prices in different orders (high, low, open, close here and
     * open, close, low, high in toTerminalCandle). Prices pass through Float, so values round-trip
     * with Float precision.
     */
    private fun toChartCandle(candle: Candle) =
        ChartCandle(candle.time, candle.high.toFloat(), candle.low.toFloat(), candle.open.toFloat(), candle.close.toFloat())

    private fun toTerminalCandle(candle: ChartCandle) =
        Candle(candle.open.toDouble(), candle.close.toDouble(), candle.low.toDouble(), candle.high.toDouble(), 0, candle.timestamp)

    private fun Single<List<Candle>>.toChartCandles(): Single<List<ChartCandle>> =
        map { it.map { candle -> toChartCandle(candle) } }

    /**
     * Example with a period of 1 unit: for portions A 10..20 and B 30..40 and a new portion
     * 18..32, A overlaps it and grows to 10..32. A then overlaps B, so B is appended to A and
     * removed, leaving 10..40. Only the first overlapping portion takes the new candles; if
     * nothing overlaps, they are not stored.
     */
    private fun mergePortion(portion: List<ChartCandle>) {
        var prevPortion: MutableList<ChartCandle>? = null
        val iterator = candlePortions.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            when {
                prevPortion == null && next.overlaps(portion) -> {
                    prevPortion = next
                    prevPortion.appendPortion(portion)
                }
                prevPortion != null && prevPortion.overlaps(next) -> {
                    prevPortion.appendPortion(next)
                    iterator.remove()
                }
            }
        }
    }

    /**
     * A later-starting portion adds only candles after the current last one, and an
     * earlier-starting one adds only candles before the current first. Example: 10..20 plus 15..25
     * adds 21..25. Equal first timestamps leave the list unchanged.
     */
    private fun MutableList<ChartCandle>.appendPortion(portion: List<ChartCandle>) {
        if (portion.isEmpty()) return
        else if (isEmpty()) addAll(portion)
        else if (compareTimestamps(first(), portion.first()) < 0) {
            val timestamp = last().timestamp
            addAll(portion.dropWhile { it.timestamp <= timestamp })
        } else if (compareTimestamps(first(), portion.first()) > 0) {
            val timestamp = first().timestamp
            addAll(0, portion.dropLastWhile { it.timestamp >= timestamp })
        }
    }

    private fun compareTimestamps(a: ChartCandle, b: ChartCandle) = a.timestamp.compareTo(b.timestamp)

    /**
     * Because containsTimestamp extends one period past the last candle, adjacent portions (20 and
     * 21 with a period of 1) count as overlapping and get joined.
     */
    private fun List<ChartCandle>.overlaps(other: List<ChartCandle>) =
        isNotEmpty() && other.isNotEmpty() &&
            (this.containsTimestamp(other.first().timestamp) || this.containsTimestamp(other.last().timestamp))

    // return 0, if candle timestamp in portion range
    // return 1, if on right
    // return -1, if on left
    private fun List<ChartCandle>.compareToPortion(ts: Long): Int {
        // Callers must pass a non-empty portion; findPortion relies on this while binary
        // searching.
        when {
            isEmpty() -> error("List must not be empty")
            containsTimestamp(ts) -> return 0
            ts < first().timestamp -> return -1
            else -> return 1
        }
    }

    /**
     * Example: a last candle at 600000 with a 60000 ms period covers times up to 660000 inclusive,
     * so a time inside the last candle's interval matches.
     */
    private fun List<ChartCandle>.containsTimestamp(ts: Long): Boolean =
        isNotEmpty() && first().timestamp <= ts && ts <= last().timestamp + periodMillis

    /**
     * A live candle with the same timestamp replaces the one still forming; a new timestamp
     * appends to the live portion. The view is updated only while it shows that portion.
     */
    private fun subscribeLastCandle(last: Candle?) {
        val stateObserver = CANDLES_LAST
        getLastCandle(symbol, periodMinutes(), last)
            .asObservable()
            .map { toChartCandle(it) }
            .subscribe(
                stateObserver,
                onSuccess = {
                    val list = candlePortions.last()
                    if (list.lastOrNull()?.timestamp == it.timestamp) {
                        list[list.lastIndex] = it
                    } else {
                        list.add(it)
                    }
                    if (isShowingLatest()) {
                        view.setLastCandle(it)
                    }
                },
            )
    }

    private fun subscribeQuotes() {
        val stateObserver = CANDLES_QUOTES
        quotesProvider.online(symbol).subscribe(
            stateObserver,
            onSuccess = {
                view.showQuotes(it)
            },
        )
    }

    /**
     * Schedulers are applied here. Errors go to the parent unless a handler is passed, and the
     * disposable is stored under the name so detachFromLifecycle(name) can dispose it.
     */
    private fun <T : Any> Observable<T>.subscribe(
        observer: String,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = producer@ { parent.onOuterError(it) },
    ) {
        applySchedulers().subscribe(onSuccess, onError).attachToLifecycle(parent, observer)
    }

    private fun <T : Any> Single<T>.subscribe(
        observer: String,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = producer@ { parent.onOuterError(it) },
    ) {
        applySchedulers().subscribe(onSuccess, onError).attachToLifecycle(parent, observer)
    }

    fun clearSelection() {
        selectedOrder = null
        view.setSelectedOrder(null)
    }

    /**
     * If an older portion is shown, the view switches to the live portion before scrolling.
     */
    fun clickScrollButton() {
        if (!isShowingLatest()) {
            view.setCandles(candlePortions.last())
            view.showChartOffset(true)
        }
        view.scrollChartToEnd()
    }

    fun destroy() {
        listOf(
            CANDLES_INITIAL,
            CANDLES_LAST,
            CANDLES_QUOTES,
            CANDLES_LEFT_OBSERVER,
            CANDLES_RIGHT_OBSERVER,
            CANDLES_AROUND_OBSERVER,
        ).forEach(::detachFromLifecycle)
    }

    /**
     * Subscriptions are detached before the lists are cleared, so results of requests made before
     * the reconnect cannot write into the fresh lists.
     */
    private fun resetCandles() {
        listOf(
            CANDLES_INITIAL,
            CANDLES_LAST,
            CANDLES_QUOTES,
            CANDLES_LEFT_OBSERVER,
            CANDLES_RIGHT_OBSERVER,
            CANDLES_AROUND_OBSERVER,
        ).forEach(::detachFromLifecycle)
        initialized = false
        candlePortions.clear()
        candlePortions.add(mutableListOf())
        leftBoundRequests.clear()
        rightBoundRequests.clear()
        pendingOrderTimes.clear()
    }

    /**
     * For binarySearch, returning 1 means the portion lies after ts. A miss gives a negative
     * insertion point, which takeIf turns into null.
     */
    private fun findPortion(ts: Long) =
        candlePortions.binarySearch {
            when {
                it.containsTimestamp(ts) -> 0
                it.compareToPortion(ts) < 0 -> 1
                else -> -1
            }
        }
            .takeIf { it in 0..candlePortions.lastIndex }
            ?.let { candlePortions[it] }

    /**
     * A linear scan that stops at the first portion starting after ts, since a time in a gap
     * cannot be in any later portion.
     */
    private fun findPortionIndex(ts: Long): Int {
        candlePortions.forEachIndexed { index, candles ->
            if (candles.containsTimestamp(ts)) {
                return index
            }

            if (ts < candles.first().timestamp) {
                return -1
            }
        }

        return -1
    }

    /**
     * Example: for portions starting at 100 and 500, ts 300 gives index 1, which keeps the list in
     * time order.
     */
    private fun findInsertIndex(ts: Long): Int {
        candlePortions.forEachIndexed { index, candles ->
            if (ts < candles.first().timestamp) {
                return index
            }
        }

        return candlePortions.size
    }

    override fun detachFromLifecycle(name: String) = parent.detachFromLifecycle(name)

    override fun attachToLifecycle(disposable: Disposable, name: String) = parent.attachToLifecycle(disposable, name)

    /**
     * The timestamp is recorded before loading, so a repeated callback in the same frame is
     * ignored.
     */
    fun reachLeftBound(ts: Long) {
        val shouldLoad = !leftBoundRequests.contains(ts)
        if (shouldLoad) {
            leftBoundRequests.add(ts)
            loadLeftCandles(ts)
        }
    }

    fun reachRightBound(ts: Long) {
        val shouldLoad = !rightBoundRequests.contains(ts)
        if (shouldLoad) {
            rightBoundRequests.add(ts)
            loadRightCandles(ts)
        }
    }

    /**
     * Compares the first candle of the live portion with the first shown candle. When both are
     * empty, null equals null and this counts as showing latest.
     */
    private fun isShowingLatest() = candlePortions.lastOrNull()?.firstOrNull() == view.getShownCandles().firstOrNull()

    /**
     * Empty when ts is not loaded or is the first candle of its portion.
     */
    private fun candlesBefore(ts: Long) =
        findPortion(ts)
            ?.takeIf { it.first().timestamp != ts }
            ?.takeWhile { it.timestamp < ts }
            .orEmpty()

    private fun candlesAfter(ts: Long) =
        findPortion(ts)
            ?.takeIf { it.last().timestamp != ts }
            ?.takeLastWhile { it.timestamp > ts }
            .orEmpty()

    /**
     * The selection is shown at once, even before initialization. Data is fetched only for a
     * non-pending order after the first load; until then, the init callback calls this again.
     */
    fun selectOrder(order: Order) {
        selectedOrder = order
        view.setSelectedOrder(order)
        if (!initialized || order.isPending) return
        val time = order.time
        // candles around this time are already being loaded
        if (time in pendingOrderTimes) return

        if (view.getShownCandles().containsTimestamp(time)) {
            view.scrollChartTo(time)
        } else {
            val portionIndex = findPortionIndex(time)
            if (portionIndex != -1) {
                view.setCandles(candlePortions[portionIndex])
                view.showChartOffset(isShowingLatest())
                view.scrollChartTo(time)
            } else {
                // The placeholder is a single candle at the order's price, inserted in time order
                // so that reloadAroundCandles can find it by time. The offset is hidden because
                // this is not the live portion.
                val portionInsertIndex = findInsertIndex(time)
                val orderPrice = order.value
                val dummyPortion = mutableListOf(ChartCandle(time, orderPrice, orderPrice, orderPrice, orderPrice))
                candlePortions.add(portionInsertIndex, dummyPortion)
                pendingOrderTimes.add(time)
                view.setCandles(dummyPortion)
                view.showChartOffset(false)
                reloadAroundCandles(time)
            }
        }
    }

    /**
     * Picks the first period in use-case order with more minutes, so the result depends on that
     * order.
     */
    private fun findLargerPeriod(period: Period): Period {
        return getChartPeriodsUseCase().firstOrNull { it.minutes > period.minutes }
            ?: error("Period greater than $period is not found")
    }

    class InitData(
        val symbol: String,
        val orderToSelect: Order,
        val pendingCandles: List<Candle>? = null,
    )

    /**
     * Carries the larger period where candles were found, plus those candles.
     */
    private class RecommendedPeriodException(
        val recommendedPeriod: Period,
        val pendingCandles: List<Candle>,
    ) : RuntimeException()

    companion object {
        /**
         * The number of candles per initial or edge load; reloadAroundCandles loads half on each
         * side.
         */
        private const val PORTION = 200
        /**
         * Each kind of request has one lifecycle name, used by destroy and resetCandles.
         */
        private const val CANDLES_INITIAL = "candles_initial"
        private const val CANDLES_LAST = "candles_last"
        private const val CANDLES_QUOTES = "candles_quotes"
        private const val CANDLES_LEFT_OBSERVER = "candles_left"
        private const val CANDLES_AROUND_OBSERVER = "candles_around"
        private const val CANDLES_RIGHT_OBSERVER = "candles_right"
    }
}
