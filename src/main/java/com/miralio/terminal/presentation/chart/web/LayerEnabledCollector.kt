package com.miralio.terminal.presentation.chart.web

import com.miralio.terminal.model.Layer
import com.miralio.terminal.model.OnChartLayer
import kotlinx.coroutines.flow.FlowCollector

class LayerEnabledCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<List<Layer>> {

    // Emits whether the HMR periods layer is among the active layers.
    override suspend fun emit(value: List<Layer>) {
        // Emits on every upstream list, even when the result repeats; an empty list gives false.
        val result = value.any { it is OnChartLayer.HmrPeriods }
        collector.emit(result)
    }
}
