/*
 * Presents the source flow of order lists through TicketFilterCollector, so every list a collector
 * receives holds only the tickets in model.args.tickets.
 */
package com.miralio.features.terminal.impl.presentation.order.group.viewmodels

import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TicketFilteredOrders(private val source: Flow<List<Order>>, private val model: EditOrdersViewModel) :
    Flow<List<Order>> {
    override suspend fun collect(collector: FlowCollector<List<Order>>) {
        // Each collect call starts its own collection of source.
        source.collect(TicketFilterCollector(collector, model))
    }
}
