/*
 * Layer state for an HMR layer, carrying a flow of HMRState values alongside the layer.
 */
package com.miralio.terminal.presentation.chart.layers

import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.HMRState
import com.miralio.terminal.model.Layer
import kotlinx.coroutines.flow.Flow

internal data class HMRLayerState(override val layer: Layer, val flow: Flow<HMRState>) : LayerState(layer)
