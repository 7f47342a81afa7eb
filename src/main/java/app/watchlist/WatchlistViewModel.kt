/*
 * Builds watchlist data: filterItems narrows instruments by a supplied transform and a text query,
 * and loadTickerData turns one instrument into a ChangeSnapshot of daily candles plus a live
 * change flow. loadTickerData resolves trading schedules and the day's session range, then either
 * reuses a snapshot from tickerCache or reads candles and stores a new one. tickerCache is shared
 * by all calls and keyed by symbol.
 */
package app.watchlist

import androidx.lifecycle.viewModelScope
import account5.Period
import app.base3.LifecycleDisposables
import app.cache.LruCache
import com.miralio.android.pa.api.repository.config.ConfigRepository
import app.di8.TerminalComponent
import app.events.EventBus
import app.flow13.CoroutineDispatchers
import app.flow13.throttleLatest
import terminal.account.view.FlowKindWrapper
import app.instrument.Holidays
import com.miralio.android.pa.terminal.utils.isSuitableTo
import com.miralio.terminal.connection.model.Instrument
import app.instrument.Schedules
import app.instrument.WeekSchedule
import app.lambdas.FlowLambda
import app.market.LastTimeMarketIsOpen
import app.periods.toMinutes
import app.routing.WatchlistRouter
import app.settings.InstrumentsSettingsRepository
import app.streams.MergedFlow
import app.terminal.Terminal
import app.texts.WatchlistTextFactory
import app.trading.TradingHoursUtils
import app.variant.ClientVariant
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.MarketUtils
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds

internal class WatchlistViewModel(
    private val terminal: Terminal,
    private val settingsFlow: InstrumentsSettingsRepository,
    private val lastTimeMarketIsOpen: LastTimeMarketIsOpen,
    private val configRepository: ConfigRepository,
    private val hideBalanceContext: EventBus,
    private val watchlistTextFactory: WatchlistTextFactory,
    private val config: ClientVariant,
    private val router: WatchlistRouter,
    dispatchers: CoroutineDispatchers
) : LifecycleDisposables() {

    private var job: Job? = null

    private val errorHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * Computation dispatcher paired with a handler that drops uncaught exceptions, so failures in
     * the init coroutine are silently discarded.
     */
    private val proxyErrorHandler: CoroutineContext =
        dispatchers.computation + CoroutineExceptionHandler { _, _ -> }

    private val lruCache = LruCache(3)

    /**
     * The freshness check reads and the later put writes in separate steps, so two concurrent
     * loads of one symbol both read candles and the last put wins.
     */
    private val tickerCache = ConcurrentHashMap<String, ChangeSnapshot>()

    private val selectionFlow = MutableStateFlow<Set<String>?>(null)

    /**
     * Starts collecting on its first subscriber and keeps running until viewModelScope ends; holds
     * null until a value arrives.
     */
    private val _activeEvents = FlowKindWrapper(selectionFlow, 7)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * No replay and one buffered slot with DROP_OLDEST, so tryEmit never fails and an unread item
     * is replaced by the next one.
     */
    private val eventChannel = MutableSharedFlow<WatchlistItem?>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        viewModelScope.launch(proxyErrorHandler) {
        }
    }

    /**
     * Applies baseFlow first, then keeps only instruments matching the query; an empty query
     * returns baseFlow's result unchanged.
     */
    private suspend fun filterItems(
        source: List<Instrument>,
        baseFlow: suspend (List<Instrument>) -> List<Instrument>,
        query: String
    ): List<Instrument> {
        var filtered = baseFlow(source)
        if (query.isNotEmpty()) {
            filtered = filtered.filter { it.isSuitableTo(query) }
        }
        return filtered
    }

    private suspend fun loadTickerData(
        component: TerminalComponent,
        item: Instrument
    ): ChangeSnapshot {
        val now = component.pricingProvider.get().measureElapsed()
        val symbol = item.symbol
        // When no schedules come back, a default weekly schedule with empty availability and
        // holiday lists is used instead.
        val schedules = component.connectionProvider.removeUser(symbol)
            ?: Schedules(
                timeScheduleProvider = MarketUtils.buildWeeklySchedule(),
                availableAvailability = WeekSchedule(emptyList()),
                isTradingAllowed = Holidays(emptyList()),
            )
        // Without a session range the result carries no candles and is not cached, so the next
        // call tries again.
        val session = lastTimeMarketIsOpen.resolveSessionRange(symbol, Period.DAY)
            ?: return ChangeSnapshot(emptyList(), null, now)

        // If this is 1440 minutes, a cached snapshot stays fresh for 1440 × 60 × 1000 = 86,400,000
        // ms, which ties now and timestamp to milliseconds.
        val resolution = Period.DAY.toMinutes()
        val tradingAllowed = TradingHoursUtils().invoke(symbol, schedules)

        // A cached snapshot expires only while trading is allowed and it is older than one period.
        val cached = tickerCache[symbol]
            ?.takeIf { !tradingAllowed || now - it.timestamp < resolution * 60 * 1000L }
        if (cached != null) {
            return cached
        }

        val candles = component.portfolioState.readChunk(
            symbol = symbol,
            periodInMinutes = resolution,
            fillUnsubscribed = true,
            start = session.lower,
            end = session.upper
        )
        val snapshot = ChangeSnapshot(candles, session, now)
        // Stored before changeFlow is set; the cache holds this same object, so the later
        // assignment is seen by cache hits. Empty results are cached too and never get a
        // changeFlow.
        tickerCache[symbol] = snapshot

        if (candles.isNotEmpty()) {
            // The open of the last candle is passed to PriceChangeFlow as the reference price.
            val previousPrice = candles.last().open
            val modifiedChannel = component.symbolCache.observe(symbol, 200L).catch(FlowLambda(3, null, 8) as suspend FlowCollector<Any?>.(Throwable) -> Unit).throttleLatest(0.3.seconds)

            // merge interleaves live price changes with the MergedFlow over percentChange as each
            // emits.
            snapshot.changeFlow = merge(
                PriceChangeFlow(modifiedChannel, previousPrice),
                MergedFlow(20, snapshot.percentChange)
            )
        }

        return snapshot
    }

}
