/*
 * Adapts a downstream collector of BasicMode values so it can collect orders, turning each emitted
 * order into a BasicMode built from its ticket.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderCloseMode
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.FlowCollector

class CloseModeCollector(
    private val collector: FlowCollector<OrderCloseMode.BasicMode>,
) : FlowCollector<Order> {

    override suspend fun emit(value: Order) {
        collector.emit(OrderCloseMode.BasicMode(value.ticket))
    }
}
