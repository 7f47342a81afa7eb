package com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels

import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each list of orders from [source] to the matching order list with its instrument.
 */
class OrderListAndInstrumentFlow(
    private val source: Flow<List<Order>?>,
    private val model: PendingOrderViewModel
) : Flow<PendingOrderViewModel.OrderList?> {
    override suspend fun collect(collector: FlowCollector<PendingOrderViewModel.OrderList?>) {
        // Each list, instrument load included, finishes before the source's emit returns, so lists
        // never interleave.
        source.collect(OrderListAndInstrumentCollector(collector, model))
    }
}
