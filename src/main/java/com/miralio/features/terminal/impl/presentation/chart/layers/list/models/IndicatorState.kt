/*
 * Wraps an Indicator as a LayerState, passing the indicator itself up as the base layer.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.list.models

import com.miralio.features.terminal.impl.domain.models.Indicator

internal data class IndicatorState(
    val indicator: Indicator
) : LayerState(indicator)
