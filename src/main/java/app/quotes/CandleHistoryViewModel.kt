/*
 * Builds, for each chart period of the current instrument, a record holding its session window,
 * its loaded candles and a live flow of percent changes. candleState follows
 * instrumentContext.instrumentState through FlowKindWrapper and a KindedSuspendLambda mapping on
 * the IO dispatcher, combines the result with a ViewModelSuspendLambda through d0_2, and shares it
 * in viewModelScope. loadPeriodSeries walks the fixed period list in order. For each period it
 * asks QuoteTerminal for a session range, reads candles inside that range, and then picks either a
 * merged live flow or a placeholder.
 */
package app.quotes

import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.candles.Observer
import app.compose.lambdas2.KindedSuspendLambda
import app.flow13.CoroutineDispatchers
import app.coroutines.throttleFirst
import app.dispatchers.ThreadPoolDispatchers
import kotlinx.coroutines.flow.flowOf
import app.flows.ViewModelSuspendLambda
import app.history.KeyedRecord
import app.instrument.InstrumentContext
import app.lambdas.FallbackLambda
import app.market.QuoteTerminal
import account5.Period
import app.prices.SymbolTradePrices
import app.pricing.QuoteChangeMapper
import com.miralio.terminal.connection.model.Instrument
import terminal.account.view.FlowKindWrapper
import app.timeframe.toMinutes
import app.ui.helpers.UiHelpers
import app.async.d0_2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.seconds

/** Loads candle history and live quote flows for each chart period of the current instrument. */
class CandleHistoryViewModel(
    private val lastTimeMarketIsOpen: QuoteTerminal,
    instrumentContext: InstrumentContext,
    private val candleProvider: Observer,
    private val quotesProvider: SymbolTradePrices,
    private val coroutineDispatchers: CoroutineDispatchers
) : LifecycleDisposables() {

    /**
     * Starts at HOUR, which is also the first entry of periods.
     */
    val currentPeriod: MutableStateFlow<Period> = MutableStateFlow(Period.HOUR)

    /**
     * loadPeriodSeries maps this list one-to-one, so its result always has five records, in this
     * order.
     */
    private val periods: List<Period> = listOf(
        Period.HOUR,
        Period.DAY,
        Period.WEEK,
        Period.MONTH,
        Period.YEAR
    )

    /**
     * Reads null until the pipeline first emits. Both casts of coroutineDispatchers to
     * ThreadPoolDispatchers throw ClassCastException for any other implementation.
     */
    val candleState: StateFlow<List<KeyedRecord>?> =
        d0_2(
            FlowKindWrapper(instrumentContext.instrumentState, 7).mapLatest(KindedSuspendLambda(this, null, 21))
                .flowOn((coroutineDispatchers as ThreadPoolDispatchers).ioDispatcher()),
            ViewModelSuspendLambda(this, null, 27)
        )
            .stateIn(
                viewModelScope,
                SharingStarted.a,
                null
            )

    /** Builds one [KeyedRecord] per period; periods without candles get a placeholder live flow. */
    suspend fun loadPeriodSeries(instrument: Instrument): List<KeyedRecord> =
        periods.map { period ->
            val window = lastTimeMarketIsOpen.resolveSessionRange(instrument.symbol, period)
            // Null either when no session range exists or when readChunk returns an empty list,
            // because takeIf turns the empty case into null so both cases reach the placeholder
            // branch.
            val bars = window?.let { w ->
                candleProvider.readChunk(
                    instrument.symbol,
                    period.toMinutes(),
                    true,
                    w.lower,
                    w.upper
                ).takeIf { it.isNotEmpty() }
            }

            // Typed Flow<*> because the two branches emit different value types: percent changes
            // or mapped quotes, versus a single null.
            val liveHighLow: Flow<*> = if (bars != null) {
                // Emits once, right away, a percent change computed from the loaded bars, so the
                // flow has a value before any quote arrives.
                val livePercent = flowOf(UiHelpers.calculatePercentChange(bars))
                // The reference price is the open of the last bar in the list, not its close;
                // every live quote is compared against it.
                val refClose = bars.last().open
                // mapLatest cancels an unfinished mapping when a newer quote arrives. catch
                // intercepts exceptions from the subscription and the mapping, and what is emitted
                // then is left to FallbackLambda.
                val quotes = (quotesProvider.subscribe(instrument.symbol, 200L).mapLatest(QuoteChangeMapper(refClose, null))).catch(FallbackLambda(3, null, 10) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
                // flowOn moves only the quote chain onto the IO dispatcher; livePercent is
                // collected in the caller's context. The 0.3-second window caps how often quote
                // updates pass.
                merge(
                    livePercent,
                    quotes.throttleFirst(0.3.seconds)
                        .flowOn((coroutineDispatchers as ThreadPoolDispatchers).ioDispatcher())
                )
            } else {
                // Placeholder for periods without candles; it emits one null and completes.
                flowOf(null)
            }

            // window and bars may each be null here, so consumers must handle both.
            KeyedRecord(period, liveHighLow, window, bars)
        }
}
