/*
 * Wraps a downstream Double collector so that every emitted profit value passes through the view
 * model's round before being forwarded.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class OrderProfitCollector(
    private val collector: FlowCollector<Double>,
    private val model: OpenOrderViewModel
) : FlowCollector<Double> {

    override suspend fun emit(value: Double) {
        collector.emit(model.round(value))
    }

}
