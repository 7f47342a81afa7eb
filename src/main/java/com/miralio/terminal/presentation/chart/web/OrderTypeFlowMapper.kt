/*
 * Converts an optional order-type flow into a nullable-type flow by collecting the source through
 * a new OrderTypeFlowCollector on every collect call.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderTypeFlowMapper(private val source: Flow<Optional<Order.Type>>) : Flow<Order.Type?> {
    override suspend fun collect(collector: FlowCollector<Order.Type?>) {
        source.collect(OrderTypeFlowCollector(collector))
    }
}
