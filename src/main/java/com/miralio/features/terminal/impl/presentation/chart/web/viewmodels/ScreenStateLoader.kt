/*
 * Drives the chart screen for an instrument. It pushes the symbol's stored chart period into the
 * view model's intervalFlow, then emits a screen state for every interval value that passes
 * CandlesLoadedResetter.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.presentation.chart.web.models.ScreenState
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

class ScreenStateLoader(
    private val model: MiraRioViewModel,
) {

    @Suppress("unchecked")
    suspend fun collect(
        collector: FlowCollector<ScreenState>,
        instrument: Instrument,
    ) {
        // This runs before the flow below is collected. tryEmit does not suspend.
        model.intervalFlow.tryEmit(model.config.getChartPeriod(instrument.symbol))
        val stateFlow = ScreenStateFlow(
            flow = model.intervalFlow.onEach(CandlesLoadedResetter(model = model)),
            model = model,
            instrument = instrument,
        )
        collector.emitAll(stateFlow)
    }
}
