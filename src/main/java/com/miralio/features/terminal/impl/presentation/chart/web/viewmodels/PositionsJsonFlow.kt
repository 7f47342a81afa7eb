/*
 * Exposes an order-list flow as a flow of JSON strings: each call to collect starts a new
 * collection of the source and routes every list through PositionsJsonCollector.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.terminal.connection.model.Order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositionsJsonFlow(
    private val source: Flow<List<Order>>,
    private val model: MiraRioViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(PositionsJsonCollector(collector, model))
    }
}
