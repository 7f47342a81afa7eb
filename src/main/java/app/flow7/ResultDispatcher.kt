package app.flow7

import app.account.confirmation.AccountFlowWrapper
import app.di8.TerminalComponent
import app.error4.ProfitLossResultLoading
import app.quotes.ListTransformFlow
import app.trading.group.GroupModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * Collects the sort-type flow for the grouped items, forwarding each result to this collector.
 */
suspend fun FlowCollector<List<Any?>>.dispatchToList(
    viewModel: TradeScreenViewModel,
    items: List<GroupModel>
) {
    val orderFetch = viewModel.sortTypeContext.flow
    
    emitAll(object : Flow<List<Any?>> {
        override suspend fun collect(collector: FlowCollector<List<Any?>>) {
            // Subscribes to the sort-type flow only when collected, once per collection.
            orderFetch.collect(ListTransformFlow(collector, viewModel, items, 1))
        }
    })
}

/**
 * Marks the profit/loss result as loading, then builds the list for each
 * account state of the terminal.
 */
suspend fun FlowCollector<Any?>.dispatchResult(
    viewModel: TradeScreenViewModel,
    terminal: TerminalComponent
) {
    val balanceSink = viewModel.profitLossState
    // Set before account state is observed, so loading is in place before any list is built.
    balanceSink.value = ProfitLossResultLoading


    val balance = terminal.accountState.observe()
    
    // A new account state cancels the list still being built for the previous one.
    val itemsFlow = AccountFlowWrapper(24, balance, viewModel)
        .transformLatest { loadList(viewModel, terminal, it) }
    
    // Suspends for as long as the account state flow runs.
    emitAll(itemsFlow)
}
