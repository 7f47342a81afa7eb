/*
 * Reduces each emitted list of layers to one flag that tells whether a profit-and-loss layer is in
 * the list.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.domain.models.Layer
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import kotlinx.coroutines.flow.FlowCollector

class PositionsLayerCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<List<Layer>> {
    /**
     * An empty list emits false, and repeated equal flags are all emitted.
     */
    override suspend fun emit(value: List<Layer>) {
        // Positions are shown only while the profit-and-loss layer is enabled
        collector.emit(value.any { it is OnChartLayer.ProfitAndLoss })
    }
}
