/*
 * For each layer list received, emits true downstream if it holds a TradingSignals layer and false
 * otherwise, including for an empty list.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.domain.models.Layer
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import kotlinx.coroutines.flow.FlowCollector

internal class IntradayForecastLayerCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<List<Layer>> {
    override suspend fun emit(value: List<Layer>) {
        collector.emit(value.firstOrNull { it is OnChartLayer.TradingSignals }?.let { true } ?: false)
    }
}
