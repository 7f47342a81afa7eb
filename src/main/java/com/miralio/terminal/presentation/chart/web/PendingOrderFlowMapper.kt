/*
 * Maps an optional price flow to a nullable Double flow by collecting the source through a
 * PendingOrderFlowCollector, created once per collect call.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.android.pa.api.utils.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PendingOrderFlowMapper(private val source: Flow<Optional<Double>>) : Flow<Double?> {
    override suspend fun collect(collector: FlowCollector<Double?>) {
        source.collect(PendingOrderFlowCollector(collector))
    }
}
