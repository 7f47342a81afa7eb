package app.chart.history

import account5.Period
import app.base3.LifecycleDisposables
import app.chart2.TradingSessionResolver
import app.connection.AppConnectionManager
import app.coroutines.ContextCombiner
import app.di8.TerminalComponent
import app.flow13.CoroutineDispatchers
import app.instrument.Candle
import com.miralio.terminal.connection.model.Instrument
import app.instrument.lookup.requireInstrument
import app.instrument2.InstrumentState
import android.util.Range as TimeRange
import app.period.toMinutes
import app.volume.ChartEventBus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import mw.SymbolContext

/**
 * Loads latest quote and daily mini chart data for the symbols of [symbolContextFlow] and the price types of [priceTypeFlow].
 *
 * @param terminal instance of the quotes' history source.
 * @param symbolContextFlow flow of symbol names.
 * @param priceTypeFlow flow of price types.
 * @param lastTimeMarketIsOpen retrieves the last time when the market was opened.
 * @param dispatchers coroutine dispatchers.
 */
class QuoteHistoryRepository(
    terminal: AppConnectionManager,
    symbolContextFlow: SymbolContext,
    priceTypeFlow: ChartEventBus,
    private val lastTimeMarketIsOpen: TradingSessionResolver,
    dispatchers: CoroutineDispatchers,
) : LifecycleDisposables() {

    /**
     * The quote flow and the combined flow both run on this context.
     */
    private val scopeContext: CoroutineContext = ContextCombiner.combine(logger, logger, dispatchers.computationTimeout)

    /**
     * Flow of latest quote and daily mini chart data for the symbols of [symbolContextFlow] and the price types of [priceTypeFlow].
     * Failed loads are logged and skipped.
     */
    val chartFlow = combine(
        terminal.stateFlow,
        symbolContextFlow.flow.filterNotNull(),
        priceTypeFlow.flow.filterNotNull(),
    ) { terminalComponent: TerminalComponent, symbol: String, priceType ->
        try {
            val instrument = terminalComponent.connectionProvider.requireInstrument(symbol)
            val quote = terminalComponent.quotesProvider.quotesStateFlow(symbol, 200L)
                .flowOn(scopeContext)
            val type = instrument.name
            // May be null, in which case loadHistory returns no candles and change stays null.
            val marketWatchRange = lastTimeMarketIsOpen(instrument.symbol, Period.DAY)
            val candles = loadHistory(terminalComponent, instrument, marketWatchRange)
            // Null when there are no candles, so the !! never throws; e.g. first close 1.10, last
            // open 1.05 gives 0.05.
            val change = candles.takeIf { it.isNotEmpty() }?.let { it.firstOrNull()!!.close - it.lastOrNull()!!.open }
            InstrumentState(instrument, type, priceType, quote, candles, change, marketWatchRange)
        } catch (e: Throwable) {
            logger.log(e)
            null
        }
    }.flowOn(scopeContext).filterNotNull()

    // Daily candles of the given range; empty when there is no range or loading fails.
    private suspend fun loadHistory(
        terminal: TerminalComponent,
        instrument: Instrument,
        range: TimeRange?,
    ): List<Candle> {
        if (range == null) {
            return emptyList()
        }
        // A failed read gives an empty list rather than an exception, so the state is still
        // emitted without candles.
        val candles = try {
            terminal.historyWrapper.readChunk(instrument.symbol, Period.DAY.toMinutes(), true, range.lower, range.upper)
        } catch (e: Throwable) {
            null
        }
        return candles ?: emptyList()
    }
}
