/*
 * Turns a flow of optional doubles into a flow of nullable doubles through the unwrapping
 * collector.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.utils.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PendingOrderMapFlow(
    private val source: Flow<Optional<Double>>
) : Flow<Double?> {
    override suspend fun collect(collector: FlowCollector<Double?>) {
        // Each collect runs the source again.
        source.collect(PendingOrderMapCollector(collector))
    }
}
