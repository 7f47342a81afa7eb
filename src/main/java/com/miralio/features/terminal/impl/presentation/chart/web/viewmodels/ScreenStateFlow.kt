/*
 * Maps an Int flow to a ScreenState flow. Each collection collects the source and routes every
 * value through a new ScreenStateCollector, which builds states with the given view model and
 * instrument. Values keep their order and are not buffered.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.presentation.chart.web.models.ScreenState
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScreenStateFlow(
    private val flow: Flow<Int>,
    private val model: MiraRioViewModel,
    private val instrument: Instrument,
) : Flow<ScreenState> {
    @Suppress("unchecked")
    override suspend fun collect(collector: FlowCollector<ScreenState>) =
        flow.collect(ScreenStateCollector(collector, model, instrument))
}
