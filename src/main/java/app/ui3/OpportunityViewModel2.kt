/*
 * Holds the opportunity list and the candle cache for each symbol. On creation it collects the
 * connection flow on the computation dispatcher and rebuilds the list for each component it
 * receives. collectLatest cancels a rebuild that is still running when a new component arrives.
 * loadItem turns a symbol into an instrument and checks its category. It then starts eager candle
 * and price state flows in viewModelScope, and the item's price and change flows are derived from
 * these.
 */
package app.ui3

import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.chart2.TradingSessionResolver
import app.common.events.ItemListLoader
import app.connection.StateTag
import app.core.util.invokeSafely
import app.coroutine.withDispatcher
import app.di8.TerminalComponent
import app.flow13.CoroutineDispatchers
import app.flow13.lastOrError
import com.miralio.terminal.connection.model.Instrument
import app.market3.CryptoTradingCheck
import app.params.ReportParams
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OpportunityViewModel2(private val dispatchers: CoroutineDispatchers, val filter: ReportParams, private val categoryFilter: CryptoTradingCheck, private val connectionFlow: StateTag, val opportunityRepository: ItemListLoader, val lastTimeMarketIsOpen: TradingSessionResolver, private val appAnalytics: EventSink) : LifecycleDisposables() {
    /**
     * Stays null until the first list is published, which lets observers tell "not loaded yet"
     * apart from an empty list.
     */
    val opportunities = MutableStateFlow<List<OpportunityListItem>?>(null)
    /**
     * Keyed by symbol and written by CandleRangeLoader, so a symbol whose candles loaded
     * successfully is not read again even after the connection changes.
     */
    val cache = ConcurrentHashMap<String, MoversItemsState>()

    init {
        viewModelScope.launch(
            withDispatcher(logger, logger, dispatchers.computationDispatcher)
        ) {
            connectionFlow.collectLatest { component ->
                OpportunityListCollector(
                    viewModel = this@OpportunityViewModel2
                ).collect(
                    component = component
                )
            }
        }
    }

    suspend fun loadItem(component: TerminalComponent, symbol: String): OpportunityListItem? {
        // A symbol that does not resolve to an instrument gives null, and the collector leaves it
        // out of the list.
        val instrument: Instrument? = invokeSafely(component.eventExecutor, symbol)

        if (instrument == null) {
            return null
        }

        val allowedCategories = categoryFilter.allowedCategories()

        if (instrument.category in allowedCategories) {
            return null
        }

        // With SharingStarted.Eagerly the load starts at once in viewModelScope and runs for the
        // lifetime of the view model. If it fails, the empty catch blocks end the flow, and the
        // state keeps its empty initial value.
        val candles = lastOrError(
            CandleRangeLoader(
                viewModel = this,
                symbol = instrument.symbol,
                component = component,
                instrument = instrument
            )::load
        ).catch {
        }.flowOn(
            context = dispatchers.computationDispatcher
        ).catch {
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = MoversItemsState(
                list = emptyList(),
                extras = null
            )
        )

        // The price state starts as null and holds the latest value from the symbol cache, which
        // is read with interval 200.
        val price = component.symbolCache.get(
            symbol = instrument.symbol,
            interval = 200
        ).map {
            it
        }.flowOn(
            context = dispatchers.computationDispatcher
        ).catch {
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

        return OpportunityListItem(
            period = filter.period,
            instrument = instrument,
            price = price.map {
                it?.close
            },
            change = combine(
                candles.map {
                    it.list
                }.map {
                    it.firstOrNull()?.close
                },
                price.map {
                    it?.close
                }
            ) { first, last ->
                // percent change from the first candle to the latest price
                if (first == null || last == null || first == 0.0) 0.0 else (last - first) / first * 100
            },
            candles = candles
        )
    }
}
