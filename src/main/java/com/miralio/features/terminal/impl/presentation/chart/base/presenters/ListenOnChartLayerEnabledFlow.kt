/*
 * Maps a flow of layer lists to a flow of booleans, with one emission for each upstream list,
 * telling whether a layer of the given class is present. Collection is cold, so each collector
 * subscribes to the upstream anew. Repeated equal results are not suppressed.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.features.terminal.impl.domain.models.Layer
import com.miralio.features.terminal.impl.domain.models.OnChartLayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KClass

internal class ListenOnChartLayerEnabledFlow(private val `$upstream` : Flow<List<Layer>>, private val layer: KClass<out OnChartLayer>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>): Unit = `$upstream`.collect(object : FlowCollector<List<Layer>> {
    // Emits whether the current layer list holds a layer of the given type
    override suspend fun emit(`value`: List<Layer>) {
      // Because isInstance is used, subclasses of the given layer class also count as a match.
      collector.emit(`value`.firstOrNull { layer.isInstance(it) } != null)
    }
  })
}
