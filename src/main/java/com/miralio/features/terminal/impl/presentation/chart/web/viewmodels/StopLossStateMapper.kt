/*
 * Converts nullable stop-loss states into nullable chart TPSL values using the model's map
 * function. Each collect collects the source again through StopLossStateMapperCollector.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.domain.models.TpslProfitState
import com.miralio.features.terminal.impl.presentation.chart.web.models.TPSLState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StopLossStateMapper(
    private val source: Flow<TpslProfitState?>,
    private val model: MiraRioViewModel,
) : Flow<TPSLState.Value?> {
    override suspend fun collect(collector: FlowCollector<TPSLState.Value?>) {
        // Each value is mapped and emitted in order, inside the caller's coroutine.
        source.collect(StopLossStateMapperCollector(collector, model))
    }
}
