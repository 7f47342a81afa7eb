/*
 * Adapts an order-list flow into a flow of order selections by wrapping each downstream collector.
 * Each collect call starts a new collection of source.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrderListAndInstrumentFlow(
    private val source: Flow<List<Order>?>,
    private val model: OpenOrderViewModel
) : Flow<OpenOrderViewModel.OrderSelection?> {
    override suspend fun collect(collector: FlowCollector<OpenOrderViewModel.OrderSelection?>) {
        source.collect(OrderListAndInstrumentCollector(collector, model))
    }
}
