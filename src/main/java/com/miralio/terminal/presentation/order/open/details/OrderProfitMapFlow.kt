/*
 * Rounds each profit value from the source through the view model before passing it on.
 */
package com.miralio.terminal.presentation.order.open.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderProfitMapFlow(
    private val source: Flow<Double>,
    private val model: OpenOrderViewModel,
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        source.collect { value -> collector.emit(model.round(value)) }
    }
}
