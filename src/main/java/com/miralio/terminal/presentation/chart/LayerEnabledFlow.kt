/*
 * Turns a flow of layer lists into a flow of booleans, one per list, each true when that list
 * holds an instance of the given layer type.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.terminal.model.Layer
import com.miralio.terminal.model.OnChartLayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KClass

class LayerEnabledFlow(private val source: Flow<List<Layer>>, private val type: KClass<out OnChartLayer>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(LayerEnabledCollector(collector, type))
    }
}
