/*
 * Turns a flow of layer lists into a Boolean flow. Each collection collects the source afresh and
 * hands every list to a LayerEnabledCollector wrapped around the downstream collector.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.domain.models.Layer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListenLayerEnabledFlow(
    private val flow: Flow<List<Layer>>,
) : Flow<Boolean> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(LayerEnabledCollector(collector))
    }
}
