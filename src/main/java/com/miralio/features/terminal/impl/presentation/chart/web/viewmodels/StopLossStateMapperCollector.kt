/*
 * Maps each nullable state with model.map and emits the result. A null state is emitted as null.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.domain.models.TpslProfitState
import com.miralio.features.terminal.impl.presentation.chart.web.models.TPSLState
import kotlinx.coroutines.flow.FlowCollector

class StopLossStateMapperCollector<T>(
    private val collector: FlowCollector<TPSLState.Value?>,
    private val model: MiraRioViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The safe call skips model.map for null, so map only ever receives a non-null state.
        collector.emit((value as TpslProfitState?)?.let(model::map))
    }
}
