/*
 * Pairs a layer with a flow of HMRState, so list items can observe that layer's changing state.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.list.models

import com.miralio.features.terminal.impl.domain.models.Layer
import kotlinx.coroutines.flow.Flow

internal data class HMRLayerState(
    override val layer: Layer,
    val flow: Flow<HMRState>
) : LayerState(layer)
