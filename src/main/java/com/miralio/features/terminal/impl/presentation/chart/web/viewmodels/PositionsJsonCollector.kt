/*
 * Turns each emitted list of orders into one JSON string with the view model's gson and forwards
 * that string downstream, one string per list.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.terminal.connection.model.Order

import kotlinx.coroutines.flow.FlowCollector

class PositionsJsonCollector(
    private val collector: FlowCollector<String>,
    private val model: MiraRioViewModel
) : FlowCollector<List<Order>> {
    override suspend fun emit(value: List<Order>) {
        collector.emit(model.gson.toJson(value))
    }
}
