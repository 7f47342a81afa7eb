package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.domain.models.Layer
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import kotlinx.coroutines.flow.FlowCollector

internal class HmrIndicatorLayerCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<List<Layer>> {
    override suspend fun emit(value: List<Layer>) {
        // Emits true if any layer is an HmrPeriods layer, false otherwise, including for an empty
        // list.
        collector.emit(value.firstOrNull { it is OnChartLayer.HmrPeriods }?.let { true } ?: false)
    }
}
