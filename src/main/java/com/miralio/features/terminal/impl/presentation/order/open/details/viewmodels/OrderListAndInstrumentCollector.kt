/*
 * Turns each emitted order list into an order selection. It builds the list of orders to page
 * through, finds the index to show, loads that order's instrument and emits the result, or null,
 * downstream. Each list is fully handled before emit returns.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.awaitSingleOrNull

internal class OrderListAndInstrumentCollector(
    private val collector: FlowCollector<OpenOrderViewModel.OrderSelection?>,
    private val model: OpenOrderViewModel
) : FlowCollector<List<Order>?> {
    override suspend fun emit(value: List<Order>?) {
        collector.emit(selectOrder(value))
    }

    private suspend fun selectOrder(list: List<Order>?): OpenOrderViewModel.OrderSelection? {
        val args = model.args
        val orders: List<Order>
        val index: Int
        val symbol: String
        // With navigation all matching orders are listed newest first; otherwise only the requested ticket
        if (args.navigationEnabled) {
            // Because && binds tighter than ||, an order passes when its symbol equals
            // args.symbol, or, when no symbol is given, when its ticket equals args.ticket.
            orders = list!!
                .filter { args.symbol == null && args.ticket == it.ticket || it.symbol == args.symbol }
                .reversed()
            if (orders.isEmpty()) return null
            // The order shown now is tried first, so a list update keeps the same ticket selected.
            // For example, with the reversed list C, B, A and the current ticket on B, the index
            // is 1.
            val current = model.ordersFlow.value?.let { it.orders[it.index] }
            val ticket = current?.ticket ?: args.ticket
            index = orders.indexOfFirst { it.ticket == ticket }
            if (index == -1) return null
            symbol = orders[index].symbol
        } else {
            val order = list!!.firstOrNull { it.ticket == args.ticket } ?: return null
            orders = listOf(order)
            index = 0
            symbol = order.symbol
        }
        val instrument = model.instrumentProvider().getInstrument(symbol).awaitSingleOrNull()
        return instrument?.run {
            OpenOrderViewModel.OrderSelection(
                index = index,
                orders = orders,
                instrument = instrument
            )
        }
    }
}
