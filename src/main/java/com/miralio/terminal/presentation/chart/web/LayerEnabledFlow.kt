/*
 * Turns a flow of layer lists into a Boolean flow, producing one value per list through
 * LayerEnabledCollector. A value is true when any layer is OnChartLayer.HmrPeriods, and an empty
 * list gives false.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.terminal.model.Layer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LayerEnabledFlow(
    private val upstream: Flow<List<Layer>>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(LayerEnabledCollector(collector))
    }
}
