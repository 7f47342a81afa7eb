/*
 * Exposes an optional-order flow as a flow of JSON strings. Each collect call wraps the caller's
 * collector in an OrderFlowCollector, which uses the view model's Gson instance.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderFlowMapper(private val source: Flow<Optional<Order>>, private val viewModel: MiraRioViewModel) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(OrderFlowCollector(collector, viewModel))
    }
}
