/*
 * Maps each upstream value by caseIndex before emitting it downstream. Opportunity lists, and the
 * symbols taken from order lists, go through buildFilter. A TerminalComponent becomes either
 * sections or an AlertState, and any index above 2 takes the AlertState branch.
 */
package app.feed.flow

import app.di.DependencyProvider
import app.di8.TerminalComponent
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.FlowCollector

/** An implementation of the [FlowCollector] interface with specific mapping behavior. */
internal class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val repository: InstrumentListViewModel,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Only the List type is checked at this cast, not the type of its elements.
                @Suppress("UNCHECKED_CAST")
                val opportunities = value as List<Opportunity>
                val newValue = repository.buildFilter(FilterItemsLambda(opportunities, 1))
                downstream.emit(newValue)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val orders = value as List<Order>
                // Symbols are deduplicated and then sorted, so orders on B, A, B give [A, B].
                val symbols = orders.map { it.symbol }.distinct().sorted()
                val newValue = repository.buildFilter(FilterItemsLambda(symbols, 1))
                // The cast to Function2 throws unless buildFilter returned a two-argument
                // function.
                downstream.emit(newValue as Function2<*, *, *>)
            }
            2 -> {
                val terminal = value as TerminalComponent
                val newValue = InstrumentListViewModel.buildSections(repository, terminal)
                downstream.emit(newValue)
            }
            else -> {
                // The account is resolved before the experiment flag is fetched.
                val newValue =
                    AlertState(
                        DependencyProvider.getAccount((value as TerminalComponent).account),
                        repository.isMT4Restricted.fetchRestrictMt4Experiment(),
                    )
                downstream.emit(newValue)
            }
        }
    }
}
