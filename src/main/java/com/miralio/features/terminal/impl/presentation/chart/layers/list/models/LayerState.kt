/*
 * Sealed base whose subclasses each carry a Layer, letting when-expressions over them be
 * exhaustive.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.list.models

import com.miralio.features.terminal.impl.domain.models.Layer

internal sealed class LayerState(
    open val layer: Layer
)
