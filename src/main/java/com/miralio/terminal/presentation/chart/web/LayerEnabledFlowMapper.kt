/*
 * Turns a flow of layer lists into a Boolean flow by passing a new LayerEnabledFlowCollector to
 * the source on each collect call.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.terminal.model.Layer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LayerEnabledFlowMapper(private val source: Flow<List<Layer>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(LayerEnabledFlowCollector(collector))
    }
}
