/*
 * Adapts a flow of layer lists into a Boolean flow by collecting it through
 * HmrIndicatorLayerCollector, once per collect call.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.domain.models.Layer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HmrIndicatorLayerFlow(
    private val flow: Flow<List<Layer>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(HmrIndicatorLayerCollector(collector))
    }
}
