/*
 * Combines the instrument state, a mapped order-type state and the expanded flag into
 * filteredInstrumentsFlow. The result is recomputed whenever any of the three emits, but only
 * after each has emitted at least once.
 */
package app.buffers

import app.base3.LifecycleDisposables
import app.codes.ErrorCodeJ
import app.coroutines.TradingSuspendLambda
import app.navigation14.TradingNavigationCoordinator
import app.symbols.CategoryFilter
import app.terminal.instrument.InstrumentContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import terminal.account.view.FlowKindWrapper

class CategoryFilterViewModel(
    orderTypeContext: ErrorCodeJ,
    instrumentContext: InstrumentContext,
    val categoryFilter: CategoryFilter,
    val router: TradingNavigationCoordinator
) : LifecycleDisposables() {

    /**
     * Starts expanded. Assigning a different value re-runs the combine, while assigning the same
     * value does nothing because a StateFlow drops equal values.
     */
    val expandedState = MutableStateFlow(true)

    val filteredInstrumentsFlow = combine(
        FlowKindWrapper(instrumentContext.state, 7),
        orderTypeContext.state.mapLatest(TradingSuspendLambda(2, null, 5)),
        expandedState,
        CategoryFilterLambda(this@CategoryFilterViewModel, null)
    )
}
