/*
 * Adapts an upstream Double flow so that each collector gets its values through
 * OrderProfitCollector and therefore via model.round; nothing runs until collect is called.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrderProfitFlow(
    private val flow: Flow<Double>,
    private val model: OpenOrderViewModel
) : Flow<Double> {

    override suspend fun collect(collector: FlowCollector<Double>) {
        flow.collect(OrderProfitCollector(collector, model))
    }

}
