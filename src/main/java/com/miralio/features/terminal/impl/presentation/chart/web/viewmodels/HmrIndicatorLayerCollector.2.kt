package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

class HmrIndicatorLayerCollector(
    private val model: MiraRioViewModel,
) {

    suspend fun collect(
        collector: FlowCollector<Boolean>,
        instrument: Instrument,
    ) {
        // distinctUntilChanged passes on only changes of the flag, not every repeated value from
        // layer updates.
        val indicatorFlow = HmrIndicatorEnabledFlow(
            flow = model.layerRepository.listener(instrument.symbol),
        ).distinctUntilChanged()
        collector.emitAll(indicatorFlow)
    }
}
