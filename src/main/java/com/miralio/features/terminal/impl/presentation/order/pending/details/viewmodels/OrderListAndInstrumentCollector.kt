package com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels

import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.awaitSingleOrNull

/**
 * Picks the orders to show and the current position among them, loads the instrument of the
 * current order and emits the result, or null when nothing suitable was found.
 */
class OrderListAndInstrumentCollector(
    private val collector: FlowCollector<PendingOrderViewModel.OrderList?>,
    private val model: PendingOrderViewModel
) : FlowCollector<List<Order>?> {
    override suspend fun emit(value: List<Order>?) {
        val navigationEnabled = model.args.navigationEnabled
        // Without navigation the position stays 0 in a one-order list.
        var position = 0
        val orderList: List<Order>
        val symbol: String
        if (navigationEnabled) {
            // With navigation, a null symbol keeps only the requested ticket; otherwise every
            // order of that symbol is kept, in reversed order.
            val orders = value!!.filter {
                (model.args.symbol == null && model.args.ticket == it.ticket)
                        || it.symbol == model.args.symbol
            }.reversed().takeIf { it.isNotEmpty() }
            if (orders == null) {
                collector.emit(null)
                return
            }
            // Keep the currently shown order selected, falling back to the requested ticket
            val currentTicket = model.ordersFlow.value?.let { it.orders[it.index] }?.ticket
                ?: model.args.ticket
            // A ticket missing from the filtered list emits null rather than moving to another
            // order.
            val index = orders.indexOfFirst { it.ticket == currentTicket }.takeIf { it != -1 }
            if (index == null) {
                collector.emit(null)
                return
            }
            position = index
            orderList = orders
            symbol = orderList[position].symbol
        } else {
            val order = value!!.find {
                it.ticket == model.args.ticket
            }
            if (order == null) {
                collector.emit(null)
                return
            }
            orderList = listOf(order)
            symbol = order.symbol
        }
        // A missing instrument emits null, so an order list is never emitted without one.
        val instrument = model.instrumentProvider().getInstrument(symbol).awaitSingleOrNull()
        collector.emit(instrument?.let { PendingOrderViewModel.OrderList(position, orderList, it) })
    }
}
