/*
 * Maps each emitted layer list to true when any element is an OnChartLayer.PriceAlerts and to
 * false otherwise, so an empty list yields false. A Boolean is emitted for every list, even when
 * it repeats the last one.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.domain.models.Layer
import com.miralio.features.terminal.impl.domain.models.OnChartLayer

import kotlinx.coroutines.flow.FlowCollector

class PriceAlertsEnabledCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<List<Layer>> {
    override suspend fun emit(value: List<Layer>) {
        collector.emit(value.any { it is OnChartLayer.PriceAlerts })
    }
}
