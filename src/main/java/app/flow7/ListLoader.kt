package app.flow7

import app.chart2.ProcessingCollector
import app.compose.lambdas2.KindedSuspendLambda
import app.di.DependencyProvider
import app.di8.TerminalComponent
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import terminal.account.view.FlowKindWrapper
import terminal.flow.SuspendingBranch

/**
 * Builds the list flow and emits everything from it.
 *
 * An empty list combines the trade button state with the view model's row flows;
 * otherwise the items are grouped and then passed through the sort-type and
 * hide-balance flows.
 */
suspend fun FlowCollector<Any?>.loadList(
    viewModel: TradeScreenViewModel,
    terminal: TerminalComponent,
    items: List<Order>
) {
    // Only an empty order list takes the combine path; any non-empty list is grouped instead.
    val flow = if (items.isEmpty()) {
        val account = DependencyProvider.getAccount(terminal.context)
        val buttonState = viewModel.tradeButtonContext.stateFlow
        val downstream = FlowKindWrapper(buttonState, 7)
        // combine emits nothing until every source has emitted once, then emits again whenever any
        // source changes.
        val combined = combine(
            downstream,
            flow(KindedSuspendLambda(viewModel, null, 24)),
            viewModel.primaryRowsFlow(),
            viewModel.secondaryRowsFlow(),
            viewModel.tertiaryRowsFlow(),
            QuadRelativeSegment(0, null)
        )
        SuspendingBranch(combined, viewModel, account, 9)
    } else {
        // With mapLatest and transformLatest, a new item list cancels the grouping and the
        // sort-type and hide-balance collection still running for the previous list.
        flowOf(items)
            .mapLatest { groupOrders(viewModel, terminal, it) }
            .transformLatest { dispatchToList(viewModel, it) }
            .transformLatest { dispatchList(viewModel, terminal, it) }
    }
    // Suspends until the chosen flow completes or is cancelled.
    emitAll(flow)
}

/**
 * Collects the hide-balance flow for the given items, forwarding each result to this collector.
 */
suspend fun FlowCollector<Any?>.dispatchList(
    viewModel: TradeScreenViewModel,
    terminal: TerminalComponent,
    items: List<Any?>
) {
    val orderFetch = viewModel.hideBalanceContext.flow
    
    // The hide-balance flow is subscribed only when this flow is collected, and each collection
    // starts its own subscription.
    emitAll(object : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            orderFetch.collect(ProcessingCollector(2, collector, viewModel, terminal, items))
        }
    })
}
