/*
 * Reduces each layer list to one Boolean, true when any layer is OnChartLayer.HmrPeriods, and
 * passes it downstream; an empty list yields false.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.features.terminal.impl.domain.models.Layer
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import kotlinx.coroutines.flow.FlowCollector

internal class HmrPeriodsEnabledCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<List<Layer>> {

    override suspend fun emit(value: List<Layer>) {
        val signalsEnabled = value.any { it is OnChartLayer.HmrPeriods }

        collector.emit(signalsEnabled)
    }
}
