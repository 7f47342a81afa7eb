/*
 * Turns each emitted list of chart layers into true when any layer is an OnChartLayer.HmrPeriods
 * entry, and false otherwise, including for an empty list.
 */
package com.miralio.terminal.presentation.chart

import kotlinx.coroutines.flow.FlowCollector

import com.miralio.terminal.model.Layer
import com.miralio.terminal.model.OnChartLayer

internal class HmrPeriodsCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<List<Layer>> {

    override suspend fun emit(value: List<Layer>) {
        collector.emit(value.find { it is OnChartLayer.HmrPeriods } != null)
    }
}
