/*
 * Flow collector that emits true for a layer list containing an OnChartLayer.ProfitAndLoss layer
 * and false otherwise, including for an empty list.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.features.terminal.impl.domain.models.Layer
import com.miralio.features.terminal.impl.domain.models.OnChartLayer

import kotlinx.coroutines.flow.FlowCollector

internal class ProfitLayerEnabledCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<List<Layer>> {
    override suspend fun emit(value: List<Layer>) {
        collector.emit(value.any { layer -> layer is OnChartLayer.ProfitAndLoss })
    }
}
