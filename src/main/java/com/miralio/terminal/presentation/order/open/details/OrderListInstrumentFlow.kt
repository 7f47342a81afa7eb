/*
 * Turns each order list into an orders state of visible orders, selected index and instrument, or
 * emits null when none can be built. With navigation enabled, orders are filtered and reversed,
 * and the selection follows its ticket. Otherwise only the ticket from the arguments is shown.
 */
package com.miralio.terminal.presentation.order.open.details

import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.awaitSingleOrNull

class OrderListInstrumentFlow(
    private val source: Flow<List<Order>>,
    private val model: OpenOrderViewModel,
) : Flow<OpenOrderViewModel.OrdersState?> {
    override suspend fun collect(
        collector: FlowCollector<OpenOrderViewModel.OrdersState?>,
    ) {
        source.collect { orders ->
            val (orderList, index, instrumentSymbol) = if (model.args.navigationEnabled) {
                val openOrders = orders
                    .filter { order ->
                        (model.args.symbol == null && model.args.ticket == order.ticket)
                            || order.symbol == model.args.symbol
                    }
                    .reversed()
                if (openOrders.isEmpty()) {
                    collector.emit(null)
                    return@collect
                }
                val selectedOrder = model.ordersFlow.value
                    ?.let { state -> state.orders[state.index] }
                // Using the current selection's ticket keeps the same order selected when the list
                // changes: an order at index 2 moves to wherever its ticket now sits.
                val ticket = selectedOrder?.ticket ?: model.args.ticket
                val selectedIndex = openOrders.indexOfFirst { it.ticket == ticket }
                if (selectedIndex == -1) {
                    collector.emit(null)
                    return@collect
                }
                Triple(openOrders, selectedIndex, openOrders[selectedIndex].symbol)
            } else {
                val openOrder = orders.firstOrNull { it.ticket == model.args.ticket }
                    ?: run {
                        collector.emit(null)
                        return@collect
                    }
                Triple(listOf(openOrder), 0, openOrder.symbol)
            }

            // Null is emitted when the instrument lookup completes empty.
            val instrument = model.instrumentProvider.getInstrument(instrumentSymbol)
                .awaitSingleOrNull()
            val state = instrument?.let { instr ->
                OpenOrderViewModel.OrdersState(index, orderList, instr)
            }
            collector.emit(state)
        }
    }
}
