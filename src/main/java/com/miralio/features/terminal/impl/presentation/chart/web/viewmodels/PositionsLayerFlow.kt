/*
 * Turns a flow of layer lists into a flow of flags that say whether the profit-and-loss layer is
 * on.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.domain.models.Layer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositionsLayerFlow(
    private val source: Flow<List<Layer>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect collects the source afresh.
        source.collect(PositionsLayerCollector(collector))
    }
}
