/*
 * Wraps a downstream collector and forwards each order list narrowed to orders whose ticket
 * appears in model.args.tickets.
 */
package com.miralio.features.terminal.impl.presentation.order.group.viewmodels

import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.FlowCollector

class TicketFilterCollector(private val collector: FlowCollector<List<Order>>, private val model: EditOrdersViewModel) :
    FlowCollector<List<Order>> {
    override suspend fun emit(value: List<Order>) {
        // The list's order is kept, and an empty result is still emitted downstream.
        collector.emit(value.filter { model.args.tickets.contains(it.ticket) })
    }
}
