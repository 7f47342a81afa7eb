/*
 * Maps each emitted order list to a list of per-order profit string flows. Each collect collects
 * the source again and routes it through ProfitFlowMapperCollector.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfitFlowMapper(
    private val source: Flow<List<Order>>,
    private val model: MiraRioViewModel,
) : Flow<List<Flow<String>>> {
    override suspend fun collect(collector: FlowCollector<List<Flow<String>>>) {
        // The model is shared by every inner flow built for this collection.
        source.collect(ProfitFlowMapperCollector(collector, model))
    }
}
