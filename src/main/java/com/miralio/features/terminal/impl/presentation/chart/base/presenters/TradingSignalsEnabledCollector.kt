/*
 * Emits true for each layer list containing an OnChartLayer.TradingSignals layer and false
 * otherwise, including for an empty list; repeated identical values are not filtered out.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.features.terminal.impl.domain.models.Layer
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import kotlinx.coroutines.flow.FlowCollector

internal class TradingSignalsEnabledCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<List<Layer>> {

    override suspend fun emit(value: List<Layer>) {
        val signalsEnabled = value.any { it is OnChartLayer.TradingSignals }

        collector.emit(signalsEnabled)
    }
}
