/*
 * Builds a stream of InstrumentState for the current symbol and price type from the active
 * terminal connection. Whenever the connection, symbol or price type emits, the combine block
 * reloads the instrument, name, market period and daily candles, and hands back an uncollected
 * quote stream. Loading runs on the IO dispatcher with the logger's exception handler, and a
 * failed load is logged and dropped.
 */
package com.miralio.instrument.presentation.shortinstrument.viewmodels

import account5.Period
import com.miralio.android.pa.api.model.timeFrame
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.context.SymbolContextFlow
import com.miralio.core.presentation.BaseViewModel
import com.miralio.instrument.context.PriceTypeContextFlow
import com.miralio.instrument.presentation.shortinstrument.models.InstrumentState
import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.PriceType
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.usecases.schedule.LastTimeMarketIsOpen
import com.miralio.terminal.connection.utils.InstrumentFormatter
import android.util.Range
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle

class InstrumentShortViewModel @Inject constructor(
    terminal: TerminalConnection,
    symbolContextFlow: SymbolContextFlow,
    priceTypeFlow: PriceTypeContextFlow,
    private val lastTimeMarketIsOpen: LastTimeMarketIsOpen,
    private val formatter: InstrumentFormatter,
    dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    /**
     * Shared by the combined state flow and each quote stream, so loading and quote delivery run
     * on IO and uncaught errors reach the logger.
     */
    private val coroutineContext: CoroutineContext = dispatchers.io + logger.createExceptionHandler()

    /**
     * Null symbols and price types are filtered out before combine, and combine emits only after
     * all three sources have produced a value.
     */
    private val stateFlow: Flow<InstrumentState> =
        combine(
            terminal.listenConnection(),
            symbolContextFlow.listener().filterNotNull(),
            priceTypeFlow.listener().filterNotNull()
        ) { connection: ConnectionProvider, symbol: String, priceType: PriceType ->
            try {
                val instrument = connection.instrumentProvider()
                    .getInstrument(symbol)
                    .awaitSingle()
                // Not collected here: the Rx subscription starts only when a consumer collects
                // quoteFlow.
                val quoteFlow = connection.quoteProvider().online(symbol)
                    .asFlow()
                    .flowOn(coroutineContext)
                val name = formatter.getName(instrument)
                // May be null, in which case no candles are requested and change stays null.
                val period = lastTimeMarketIsOpen.getPeriodRange(instrument.symbol, Period.DAY)
                val candles =
                    getSparkLineCandles(connection, instrument, period)
                val change = if (candles.isEmpty()) null
                else {
                    // For example, a first open of 1.2000 and a last close of 1.2050 give a change
                    // of 0.0050. A single candle gives its own close minus open.
                    candles.last().close - candles.first().open
                }
                InstrumentState(
                    instrument,
                    name,
                    priceType,
                    quoteFlow,
                    candles,
                    change,
                    period
                )
            } catch (throwable: Throwable) {
                // Returning null lets filterNotNull drop this emission, so collectors keep the
                // last good state instead of the flow failing.
                logger.error(throwable)
                null
            }
        }
            .flowOn(coroutineContext)
            .filterNotNull()

    /**
     * Fetches daily candles between the period bounds. It returns an empty list when the period is
     * missing, the request fails or the result is null.
     */
    private suspend fun getSparkLineCandles(
        connection: ConnectionProvider,
        instrument: Instrument,
        period: Range<Long>?
    ): List<Candle> {
        if (period == null) return listOf()
        return try {
            connection.candleProvider().candles(
                instrument.symbol,
                Period.DAY.timeFrame,
                period.lower,
                period.upper
            ).await()
        } catch (t: Throwable) {
            null
        } ?: listOf()
    }


    /**
     * Each collector runs its own combine, with separate connection and context subscriptions.
     */
    fun getStateFlow(): Flow<InstrumentState> = stateFlow

}
