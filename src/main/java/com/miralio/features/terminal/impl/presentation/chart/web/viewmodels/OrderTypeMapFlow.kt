/*
 * Presents a flow of optional order types as a flow of nullable order types through the unwrapping
 * collector.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderTypeMapFlow(
    private val source: Flow<Optional<Order.Type>>,
) : Flow<Order.Type?> {
    override suspend fun collect(collector: FlowCollector<Order.Type?>) {
        // Each collect collects the source again through a new wrapper.
        source.collect(OrderTypeMapCollector(collector))
    }
}
