/*
 * Holds the instrument and analytics contexts for the symbol list and starts one activation
 * coroutine at construction. The coroutine runs on the thread-pool IO dispatcher, joined through
 * withDispatcher. The shared state flow starts as null.
 */
package app.cache.store

import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.collect.withDispatcher
import app.flow13.CoroutineDispatchers
import app.dispatchers.ThreadPoolDispatchers
import com.miralio.instrument.context.InstrumentContext
import com.miralio.commons.language.api.repositories.LanguageRepository
import app.sync4.ActivationSuspendAction
import app.trading4.TradingAnalyticsRepository
import analytics4.EventSink
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SymbolListViewModel(
    val instrumentContext: InstrumentContext,
    private val repository: TradingAnalyticsRepository,
    val symbolAnalyticsContext: SymbolAnalyticsContext,
    private val languageRepository: LanguageRepository,
    val appAnalytics: EventSink,
    dispatchers: CoroutineDispatchers
) : LifecycleDisposables() {

    /**
     * The cast throws if another dispatchers implementation is injected. This initializer runs
     * before init, so the context is ready for the launch.
     */
    private val coroutineContext: CoroutineContext =
        logger.withDispatcher(logger, (dispatchers as ThreadPoolDispatchers).ioDispatcher())

    val state = MutableStateFlow<Any?>(null)

    private var job: Job? = null

    init {
        job?.cancel()
        // Launching in viewModelScope cancels the coroutine when the view model is cleared.
        job = viewModelScope.launch(
            coroutineContext,
            block = ActivationSuspendAction(this, null, 1)
        )
    }
}
