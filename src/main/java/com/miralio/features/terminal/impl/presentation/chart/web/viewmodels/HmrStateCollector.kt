/*
 * Forwards every HMR state value that the view model's listenHmrStateUseCase yields for one
 * instrument into the caller's collector, suspending until that source flow completes.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class HmrStateCollector(
    private val model: MiraRioViewModel,
) {

    suspend fun collect(
        collector: FlowCollector<Boolean>,
        instrument: Instrument,
    ) {
        collector.emitAll(model.listenHmrStateUseCase(instrument))
    }
}
