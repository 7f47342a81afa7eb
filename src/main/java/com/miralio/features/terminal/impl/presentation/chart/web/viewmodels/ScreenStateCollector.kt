/*
 * Receives Int values, which are chart intervals when driven by ScreenStateLoader. For each value
 * it emits a ScreenState, built by the view model for a fixed instrument, into the wrapped
 * collector.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.presentation.chart.web.models.ScreenState
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unchecked")
class ScreenStateCollector(
    private val collector: FlowCollector<ScreenState>,
    private val model: MiraRioViewModel,
    private val instrument: Instrument,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = collector.emit(
            value = model.createScreenState(instrument, value),
        )
}
