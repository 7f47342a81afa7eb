/*
 * Derives four screen state flows and one background collection from the connection's state flow
 * and a local tab state, all bound to viewModelScope. Orders, instruments and positions each rerun
 * OrdersLoadCoroutine for every new terminal state. Instruments and positions do their upstream
 * work on the IO dispatcher and route errors to FlowEmitLambda. The trade button state joins a
 * terminal projection with bundleState, and a selection of it drives side effects. The saved sort
 * type is applied last.
 */
package app.flow24

import androidx.lifecycle.viewModelScope
import app.buffers.FlowEmitLambda
import app.codes.OrderFilter
import app.combine.TradeButtonFlow
import app.config4.ConfigBundle
import app.config4.SortStore
import app.connection.AppConnectionManager
import app.connection.BenefitStatus
import app.coroutines.SuspendBlock
import app.di10.MultiCaseFunction
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import app.flow5.TradeButtonInstruments
import app.base3.LifecycleDisposables
import app.projection.ProjectionFlow
import app.registration.ViewModelRegistration
import app.selectors.SelectorFlow
import app.terminal.actions.TradingFlowCoroutine
import app.terminal.settings.TerminalSettings
import app.ui.state.NewAlertContext
import features.restriction.ExperimentRestrictionReader
import features.restriction.ExperimentRestrictionUpdater
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.SharingStarted
import app.async.o1_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import app.async.x1_2

/**
 * View model that turns the terminal's state into state flows for the screen and restores the
 * saved sort type.
 */
class OrdersFilterViewModel(
    terminal: BenefitStatus,
    val config: TerminalSettings,
    val filterContext: OrderFilter,
    bundle: ConfigBundle,
    val tradeButtonUseCase: TradeButtonInstruments,
    val mt4RestrictedCheck: ExperimentRestrictionReader,
    val mt4ExposureEvent: ExperimentRestrictionUpdater,
    dispatchers: CoroutineDispatchers,
) : LifecycleDisposables() {

    /** Seeded with the bundle's tab. */
    val bundleState: MutableStateFlow = MutableStateFlow(bundle.tab)

    /** Sort type, restored from the saved "orders_sort" value on creation. */
    val sortStore = SortStore()

    /**
     * Each of these is assigned once in init from stateIn, and holds null until its upstream first
     * emits.
     */
    val ordersFlow: x1_2
    val hasFilter: Boolean
    val instrumentsFlow: x1_2
    val positionsFlow: x1_2
    val tradeButtonState: x1_2

    /**
     * The steps run in order. tradeButtonState must be assigned before its selection is built.
     * OrdersLoadCoroutine can read tradeButtonUseCase here because constructor properties are set
     * before init runs.
     */
    init {
        val connection = terminal as AppConnectionManager
        // transformLatest cancels the running body when a new state arrives. A second terminal
        // state therefore stops the first one's instrument collection before kind 0 starts again.
        val filteredOrders = connection.stateFlow().transformLatest(OrdersLoadCoroutine(0, this))
        ordersFlow = filteredOrders.stateIn(viewModelScope, SharingStarted.b, null)
        ViewModelRegistration(this)
        // True exactly when the filter context holds no filter.
        hasFilter = filterContext.filter == null

        // Kinds 1 and 2 are collected on the dispatcher from ioDispatcher().
        val instrumentsFiltered = connection.stateFlow().transformLatest(OrdersLoadCoroutine(1, this))
        // flowOn moves only the stages above it onto the IO dispatcher; stateIn still collects in
        // viewModelScope.
        val instrumentsFiltered2 = instrumentsFiltered.flowOn((dispatchers as ThreadPoolDispatchers).ioDispatcher())
        // catch sits after flowOn, so errors raised upstream on the IO dispatcher reach
        // FlowEmitLambda instead of ending the shared collection.
        instrumentsFlow = instrumentsFiltered2.catch(FlowEmitLambda(3, null, 9) as suspend FlowCollector<Any?>.(Throwable) -> Unit).stateIn(
            viewModelScope, SharingStarted.b, null,
        )

        val positionsFiltered = connection.stateFlow().transformLatest(OrdersLoadCoroutine(2, this))
        val positionsFiltered2 = positionsFiltered.flowOn((dispatchers as ThreadPoolDispatchers).ioDispatcher())
        positionsFlow = positionsFiltered2.catch(FlowEmitLambda(3, null, 10) as suspend FlowCollector<Any?>.(Throwable) -> Unit).stateIn(
            viewModelScope, SharingStarted.b, null,
        )

        // Terminal state combined with the tab state.
        val buttonsForTerminal = ProjectionFlow(connection.stateFlow(), 2).distinctUntilChangedBy(MultiCaseFunction(12))
        val tradeButtonCombined = TradeButtonFlow(
            buttonsForTerminal,
            bundleState,
            SuspendBlock(this, null),
            7,
        )
        tradeButtonState = tradeButtonCombined.stateIn(viewModelScope, SharingStarted.b, null)

        // Changes of the trade button state are collected for as long as the view model lives.
        val failureFlow = SelectorFlow(tradeButtonState, 7).distinctUntilChangedBy(MultiCaseFunction(13))
        val sideEffectStart = TradingFlowCoroutine(this, null, 21)
        val withSideEffects = o1_2(failureFlow, sideEffectStart, 0)
        val collectFlowCollector = ErrorHandlingCoroutine(0, this, null)
        // The Job from launchIn is not kept, so nothing here cancels it separately. Errors raised
        // upstream of catch are passed to ErrorHandlingCoroutine kind 0.
        withSideEffects.catch(collectFlowCollector as suspend FlowCollector<Any?>.(Throwable) -> Unit).launchIn(viewModelScope)

        // An unknown or missing saved name falls back to OpenTime.
        val persistedSort = config.storage.read(String::class.java, "orders_sort") as String?
        val restoredSort = persistedSort?.let { name ->
            NewAlertContext.entries.firstOrNull { it.name == name }
        } ?: NewAlertContext.OpenTime
        // Names are compared exactly and case-sensitively, so a saved "opentime" also ends up as
        // OpenTime. The value is written only after every flow above has been set up.
        sortStore.sortType.l(restoredSort)
    }
}
