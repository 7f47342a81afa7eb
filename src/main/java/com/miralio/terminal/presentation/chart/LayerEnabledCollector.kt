package com.miralio.terminal.presentation.chart

import com.miralio.terminal.model.Layer
import com.miralio.terminal.model.OnChartLayer
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KClass

class LayerEnabledCollector(private val collector: FlowCollector<Boolean>, private val type: KClass<out OnChartLayer>) : FlowCollector<List<Layer>> {
    // Emits whether the list contains a layer of the requested type
    override suspend fun emit(value: List<Layer>) {
        // An empty list, or one without a layer of that type, gives false.
        collector.emit(value.firstOrNull { layer: Layer -> type.isInstance(layer) } != null)
    }
}
