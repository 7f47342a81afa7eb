package app.flow7

import app.di8.TerminalComponent
import com.miralio.terminal.connection.model.Order
import app.trading.group.GroupModel
import java.util.ArrayList
import kotlinx.coroutines.ensureActive

/**
 * Groups orders by symbol and builds a GroupModel for each group.
 */
suspend fun groupOrders(
    viewModel: TradeScreenViewModel,
    terminal: TerminalComponent,
    items: List<Order>
): List<GroupModel> {
    // Throws CancellationException if the view model's scope is already cancelled, before any
    // grouping work.
    viewModel.coroutineScope.ensureActive()
    
    val coroutineScope = viewModel.coroutineScope
    
    // Group orders by symbol
    val map = mutableMapOf<String, MutableList<Order>>()
    for (order in items) {
        // The default map keeps insertion order, so groups follow each symbol's first appearance:
        // orders A, B, A give [A, A], [B].
        map.getOrPut(order.symbol){ mutableListOf()}.add(order)
    }
    
    // Convert to list of groups
    val list = ArrayList<List<Order>>(map.size)
    for ((_, orders) in map) {
        list.add(orders)
    }
    
    // Build GroupModel for each group
    val groups = ArrayList<GroupModel>()
    for (positions in list) {
        val group = viewModel.buildState(coroutineScope, terminal, positions)
        // Null results are dropped, so the result can hold fewer groups than distinct symbols.
        if (group != null) groups.add(group)
    }
    return groups
}
