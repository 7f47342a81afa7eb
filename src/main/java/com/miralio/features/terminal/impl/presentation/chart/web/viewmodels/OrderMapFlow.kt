/*
 * Exposes a flow of optional orders as a flow of JSON strings, doing the conversion in the order
 * collector.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderMapFlow(
    private val source: Flow<Optional<Order>>,
    private val viewModel: MiraRioViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect subscribes to the source anew.
        source.collect(OrderMapCollector(collector, viewModel))
    }
}
