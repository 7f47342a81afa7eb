/*
 * Exposes an account selector whose query state lives entirely in a SearchQueryStore: setQuery,
 * invalidate and clear forward straight to the store, and stateFlow reads the store's event flow.
 * It also derives a flow from the terminal's connection state, run on the computation dispatcher.
 * Construction casts terminal to AppConnectionManager and dispatchers to ThreadPoolDispatchers, so
 * other implementations fail with ClassCastException.
 */
package account6

import alerts.PriceAlertEventsHandler
import analytics4.Origin
import analytics4.EventSink
import app.base3.LifecycleDisposables
import app.connection.AppConnectionManager
import app.connection.StateTag
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import app.pricealerts.FlowEmitter
import app.ui.alerts2.AlertRouter
import features.restriction.ExperimentRestrictionReader
import terminal.account.view.FlowKindWrapper
import kotlinx.coroutines.flow.onEach
import app.async.u_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import search.SearchFilter
import search.SearchQueryStore
import selector.AccountSelectorModule

internal class AccountSearchViewModel(
    private val repository: PriceAlertEventsHandler,
    private val analytics: EventSink,
    private val origin: Origin,
    private val router: AlertRouter,
    private val terminal: StateTag,
    private val isActiveStatusContext: FlowEmitter,
    private val isMT4Restricted: ExperimentRestrictionReader,
    dispatchers: CoroutineDispatchers
) : LifecycleDisposables(), AccountSelectorModule {

    private val store = SearchQueryStore(18)
    /**
     * Combines the inherited errorHandler with the computation dispatcher, so work run here uses
     * both the handler and that thread pool.
     */
    private val coroutineContext: CoroutineContext =
        errorHandler + (dispatchers as ThreadPoolDispatchers).computationDispatcher()
    private val searchFilter = SearchFilter()
    private val filterWrapper = FlowKindWrapper(searchFilter, 7)

    // Terminal state transformed by this view model and run on the computation context
    private val accountsState: Flow<Any?> = u_2.K((terminal as AppConnectionManager).stateFlow()) { state: Any? -> state }.onEach { _: Any? -> }.flowOn(coroutineContext)

    /**
     * The cast runs on every read and throws if the store's eventFlow is not a MutableStateFlow.
     */
    override val stateFlow: MutableStateFlow<*>
        get() = store.eventFlow as MutableStateFlow<*>

    /**
     * No trimming or validation happens here; the store receives the raw text.
     */
    override fun setQuery(value: String) {
        store.setQuery(value)
    }

    override fun invalidate() {
        store.invalidate()
    }

    override fun clear() {
        store.clear()
    }
}
