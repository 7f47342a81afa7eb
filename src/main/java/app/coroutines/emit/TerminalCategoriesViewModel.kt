/*
 * Exposes one StateFlow built in init from three sources: a wrapper around the terminal's state
 * flow, the config repository's observed items and the search query. The combined upstream runs on
 * the IO dispatcher. Errors are caught before the result is shared in viewModelScope with an
 * initial value. Writing to searchQuery is how a caller makes the state recompute.
 */
package app.coroutines.emit

import androidx.lifecycle.viewModelScope
import app.watchlist2.WatchlistNavigator
import app.connection.StateTag
import app.coroutines.CoroutineContexts
import app.flow13.CoroutineDispatchers
import app.velvevio.CollectorSwitch
import app.base3.LifecycleDisposables
import app.orderedit.PageFlowLambda
import app.chart3.InstrumentFilterSuspendLambda
import app.market3.CryptoTradingCheck
import com.miralio.android.pa.api.repository.config.ConfigRepository
import app.lifecycle5.ProgramDelegate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.SharingStarted
import kotlin.collections.n0_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class TerminalCategoriesViewModel(
    val navigator: WatchlistNavigator,
    val categoryFilter: CryptoTradingCheck,
    terminal: StateTag,
    val configRepository: ConfigRepository,
    val itemsFactory: ProgramDelegate,
    coroutineDispatchers: CoroutineDispatchers
) : LifecycleDisposables() {

    /**
     * Starts empty; each new distinct value re-triggers combine once every source has emitted at
     * least once.
     */
    val searchQuery: MutableStateFlow<String> = MutableStateFlow("")
    val coroutineContext: CoroutineContext =
        CoroutineContexts.combine(errorHandler, errorHandler, coroutineDispatchers.ioDispatcher())

    val state: StateFlow<Any?>

    init {
        val mutableState = terminal.stateFlow()

        // combine emits nothing until all sources have produced a value, then re-emits whenever
        // any one of them changes.
        val combined = combine(
            CollectorSwitch(18, mutableState, this),
            configRepository.observeItems(),
            searchQuery,
            InstrumentFilterSuspendLambda(
                2, this, null
            )
        )

        // flowOn moves combine and everything upstream onto the IO dispatcher; the catch and
        // stateIn below stay in the collector's context.
        val state = combined.flowOn(coroutineDispatchers.ioDispatcher())

        // catch only sees upstream exceptions and the flow completes afterwards; stateIn keeps the
        // latest value and replays it to each new collector.
        this.state = state.catch(PageFlowLambda(
                3, null, 22
            ) as suspend FlowCollector<Any?>.(Throwable) -> Unit).stateIn(
            scope = viewModelScope,
            started = SharingStarted.b,
            initialValue = n0_2.d
        )
    }
}
