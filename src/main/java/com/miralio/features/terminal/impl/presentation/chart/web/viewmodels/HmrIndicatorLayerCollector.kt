/*
 * Turns each layer list into a Boolean that is true when the list holds an HmrPeriods layer.
 * FlatMapLatest wraps the view model's layer repository listener for the instrument's symbol in
 * HmrIndicatorLayerFlow, which routes each list through this collector.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.domain.models.Layer
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

internal class HmrIndicatorLayerCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<List<Layer>> {
    override suspend fun emit(value: List<Layer>) {
        // An empty list, or one without that layer, emits false.
        collector.emit(value.firstOrNull { it is OnChartLayer.HmrPeriods }?.let { true } ?: false)
    }

    class FlatMapLatest(
        private val model: MiraRioViewModel,
    ) {

        suspend fun collect(
            collector: FlowCollector<Boolean>,
            instrument: Instrument,
        ) {
            val indicatorFlow = HmrIndicatorLayerFlow(
                flow = model.layerRepository.listener(instrument.symbol),
            ).distinctUntilChanged()
            collector.emitAll(indicatorFlow)
        }
    }
}
