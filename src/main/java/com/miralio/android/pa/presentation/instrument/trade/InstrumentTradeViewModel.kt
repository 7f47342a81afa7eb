/*
 * Exposes trade panel state as LiveData built from the selected-symbol stream: whether trading is
 * enabled, the symbol itself, its sentiment and its live quotes. asLiveData collects each stream
 * only while it has active observers, so the providers run on demand. The sentiment and quote
 * streams turn any error into a logged null and then end.
 */
package com.miralio.android.pa.presentation.instrument.trade

import androidx.lifecycle.asLiveData
import com.miralio.android.pa.api.repository.sentiment.SentimentRepository
import com.miralio.core.context.SymbolContextFlow
import com.miralio.core.presentation.BaseViewModel
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.di.Flavor
import java.util.HashSet
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asFlow

class InstrumentTradeViewModel @Inject constructor(
    flavor: HashSet<Flavor>,
    symbolContext: SymbolContextFlow,
    sentimentRepository: SentimentRepository,
    quotesProvider: QuotesProvider,
    instrumentProvider: InstrumentProvider,
    marketStateProvider: MarketStateProvider
) : BaseViewModel() {

    // Trading is enabled when a symbol is selected and the app is not the popup terminal
    val enabledData = combine(symbolContext.listener(), flowOf(flavor.contains(Flavor.PopupTerminal))) { symbol, isPopupTerminal ->
        symbol != null && !isPopupTerminal
    }.asLiveData()

    /**
     * Passes the selected symbol straight through, null when nothing is selected.
     */
    val instrumentData = symbolContext.listener().asLiveData()

    val sentimentData = SentimentFlow(
        symbols = symbolContext.listener(),
        instrumentProvider = instrumentProvider,
        marketStateProvider = marketStateProvider,
        sentimentRepository = sentimentRepository
    )
        .catch {
            logger.error(it)
            // After catch the upstream is finished, so observers get this one null and no further
            // updates from this flow.
            emit(null)
        }
        .asLiveData()

    /**
     * flatMapLatest cancels the previous symbol's quote stream when the symbol changes, so
     * only the current symbol's quotes are collected.
     */
    val quotesData = symbolContext.listener()
        .flatMapLatest { symbol ->
            if (symbol != null) {
                // The Rx quote stream is bridged to a Flow, and its subscription is disposed when
                // flatMapLatest cancels it.
                quotesProvider.online(symbol).asFlow()
            } else {
                // With no symbol, observers receive null in place of the last quote.
                flowOf(null)
            }
        }
        .catch {
            logger.error(it)
            emit(null)
        }
        .asLiveData()
}
