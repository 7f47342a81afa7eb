/*
 * Reduces each emitted layer list to one flag that says whether a profit-and-loss layer is
 * present.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.terminal.model.Layer
import com.miralio.terminal.model.OnChartLayer
import kotlinx.coroutines.flow.FlowCollector

class LayerEnabledFlowCollector<T: Any>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Generics are erased, so the runtime cast only checks that the value is a List, not what
        // its elements are.
        @Suppress("UNCHECKED_CAST")
        val layers = value as List<Layer>
        // A list with no ProfitAndLoss layer, including an empty list, emits false.
        downstream.emit(layers.any { it is OnChartLayer.ProfitAndLoss })
    }
}
