/*
 * Sealed base for list item states; each subclass exposes its Layer.
 */
package com.miralio.terminal.presentation.chart.layers

import com.miralio.terminal.model.Layer

internal sealed class LayerState(open val layer: Layer)
