package com.miralio.terminal.presentation.chart

import com.miralio.terminal.model.Layer
import kotlinx.coroutines.flow.FlowCollector

class LayerEnabledCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<List<Layer>> {
    // Emits whether the list contains a layer of the requested type
    override suspend fun emit(value: List<Layer>) {
        // Every element passes the type check, so this emits true for any non-empty list and false
        // for an empty one.
        collector.emit(value.firstOrNull { layer: Layer -> layer is Layer } != null)
    }
}
