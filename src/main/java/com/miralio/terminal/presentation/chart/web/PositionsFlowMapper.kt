/*
 * Maps an optional-order position flow to a nullable Order flow by giving the source a fresh
 * PositionsFlowCollector for each collect call.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositionsFlowMapper(private val source: Flow<Optional<Order?>>) : Flow<Order?> {
    override suspend fun collect(collector: FlowCollector<Order?>) {
        source.collect(PositionsFlowCollector(collector))
    }
}
