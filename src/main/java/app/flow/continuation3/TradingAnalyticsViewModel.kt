/*
 * Keeps quoteFlow holding a quote for the current instrument. At creation it requests a quote for
 * the instrument looked up by instrumentId, and it requests again each time the instrument context
 * emits. Both paths write the same state flow, so whichever request finishes last sets the value,
 * and a failed request writes null.
 */
package app.flow.continuation3

import androidx.lifecycle.viewModelScope
import account.repository.RepositoryOperations
import app.base3.LifecycleDisposables
import app.coroutine3.FeedSource
import app.coroutines.CoroutineContexts
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import app.flows.MappedFlow
import com.miralio.terminal.connection.model.Instrument
import app.instrument.Quote
import app.instrumentcontext.InstrumentContext
import com.miralio.commons.language.api.repositories.LanguageRepository
import app.symbol.SymbolContext
import app.trading4.TradingAnalyticsRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TradingAnalyticsViewModel(
    val instrumentId: Int,
    val instrumentContext: InstrumentContext,
    val instrumentProvider: RepositoryOperations,
    val repository: TradingAnalyticsRepository,
    val quotesProvider: FeedSource,
    val languageRepository: LanguageRepository,
    val symbolContext: SymbolContext,
    dispatchers: CoroutineDispatchers,
) : LifecycleDisposables() {

    /**
     * Computation dispatcher combined with errorHandler through CoroutineContexts.withDispatcher;
     * the cast throws if dispatchers is not a ThreadPoolDispatchers.
     */
    val coroutineContext: CoroutineContext = (dispatchers as ThreadPoolDispatchers)
        .computationDispatcher()
        .let { dispatcher -> CoroutineContexts.withDispatcher(errorHandler, errorHandler, dispatcher) }
    /**
     * Null until the first request completes, and again after any failed one.
     */
    val quoteFlow = MutableStateFlow<Quote?>(null)

    init {
        viewModelScope.launch(coroutineContext) {
            quoteFlow.value = requestQuote(instrumentProvider.getInstrument(instrumentId))
        }

        // Collected with launchIn(viewModelScope), so these requests use the scope's own context,
        // not coroutineContext.
        MappedFlow(instrumentContext.currentInstrumentFlow, 7)
            .onEach { instrument -> quoteFlow.value = requestQuote(instrument) }
            .launchIn(viewModelScope)
    }

    // Takes the first quote for the instrument; any failure yields null.
    private suspend fun requestQuote(instrument: Instrument): Quote? = try {
        // first() suspends until the feed emits once, then stops collecting it.
        quotesProvider.subscribe(instrument.symbol, 200).first()
    } catch (ignore: Throwable) {
        null
    }
}
