/*
 * Builds a live list of opportunity items for the symbols the repository returns, rebuilding it
 * each time the terminal connection emits a new provider. Each item bundles a shared bid stream, a
 * shared candle stream for the filter's period, and a percent-change stream that compares the
 * first candle's open with the latest bid. Candles are cached per symbol across rebuilds, and each
 * Rx subscription is passed to the base class lifecycle under a key built from its symbol.
 */
package com.miralio.movers.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.timeFrame
import com.miralio.android.pa.api.repository.opportunity.OpportunityRepository
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.applySchedulers
import com.miralio.terminal.connection.model.CategoryFilter
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.usecases.schedule.LastTimeMarketIsOpen
import com.jakewharton.rx.replayingShare
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.rx2.awaitSingleOrNull
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class OpportunityViewModel @Inject constructor(
    val filter: OpportunityRepository.Params,
    private val categoryFilter: CategoryFilter,
    private val connectionFlow: TerminalConnection,
    val opportunityRepository: OpportunityRepository,
    val lastTimeMarketIsOpen: LastTimeMarketIsOpen
) : BaseViewModel() {

    /**
     * Survives connection changes, so a rebuilt list reuses candles already fetched; only
     * successful fetches are stored, never the empty model returned when no range is found.
     */
    val candlesCache = ConcurrentHashMap<String, CandlesModel>()
    val data = MutableLiveData<List<OpportunityListItem>>()

    private val errorHandler = CoroutineExceptionHandler { _, ex -> logger.error(ex) }

    init {
        // collectLatest cancels a rebuild still in progress when a newer connection arrives, so
        // data is set only from the latest provider's complete list.
        viewModelScope.launch(errorHandler) {
            connectionFlow
                .listenConnection()
                .collectLatest { terminalComponent ->
                    val list = opportunityRepository.getAll(filter)
                        .mapNotNull { symbol -> createOpportunityItem(terminalComponent, symbol) }

                    data.value = list
                }
        }
    }

    private suspend fun createOpportunityItem(
        terminalComponent: ConnectionProvider,
        symbol: String
    ): OpportunityListItem? {
        // A lookup that completes empty gives null, and mapNotNull in the caller then drops the
        // symbol, as it does for excluded categories.
        val instrument = terminalComponent.instrumentProvider().getInstrument(symbol).awaitSingleOrNull()

        return if (instrument != null && instrument.category !in categoryFilter.excluded) {
            return createOpportunityItem(terminalComponent, instrument)
        } else null
    }

    private fun createOpportunityItem(
        connection: ConnectionProvider,
        instrument: Instrument
    ): OpportunityListItem {
        // replayingShare lets the item and the derived open stream share one candle fetch and
        // replays the last model to later subscribers.
        val candlesObservable = createCandlesObservable(connection, instrument)
            .replayingShare()

        val quotesObservable = createQuotesObservable(connection, instrument.symbol).replayingShare()

        // Lists without entries are skipped, so the change stream stays silent until real candles
        // arrive.
        val openObservable = candlesObservable
            .filter { it.list.isNotEmpty() }
            .map { it.list.first().open }

        // Change in percent: open 100.0 and bid 103.0 give 3.0.
        val changeObservable = Observable.combineLatest(
            openObservable,
            quotesObservable,
            BiFunction { open: Double, current: Double ->
                (current - open) / open * 100
            }
        )

        return OpportunityListItem(filter.period, instrument, quotesObservable, changeObservable, candlesObservable)
    }

    private fun createCandlesObservable(connection: ConnectionProvider, instrument: Instrument): Observable<CandlesModel> {
        val symbol = instrument.symbol
        // fromCallable defers the cache check and the blocking fetch until subscription;
        // runBlocking bridges the suspending range lookup into this callable.
        return Observable.fromCallable {
            val candlesModel = candlesCache[symbol]
            if (candlesModel != null) return@fromCallable candlesModel
            val range = runBlocking { lastTimeMarketIsOpen.getPeriodRange(instrument.symbol, filter.period) }
                ?: return@fromCallable CandlesModel(emptyList())

            connection
                .candleProvider()
                .candles(symbol, filter.period.timeFrame, range.lower, range.upper)
                .map { CandlesModel(it, range) }
                .doOnSuccess { candlesCache[symbol] = it }
                .blockingGet()
        }
            .applySchedulers()
            .doOnSubscribe { disposable -> attachToLifecycle(disposable, "candles$symbol") }
    }

    /**
     * Each online quote is reduced to its bid, which also serves as the current price in the
     * change calculation.
     */
    private fun createQuotesObservable(terminalComponent: ConnectionProvider, symbol: String): Observable<Double> =
        terminalComponent.quoteProvider().online(symbol)
            .map { it.bid }
            .applySchedulers()
            .doOnSubscribe { disposable -> attachToLifecycle(disposable, "quote$symbol") }
}
