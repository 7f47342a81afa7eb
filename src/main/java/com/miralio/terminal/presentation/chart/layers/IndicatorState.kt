/*
 * Layer state wrapping an Indicator, which also serves as its layer.
 */
package com.miralio.terminal.presentation.chart.layers

import com.miralio.terminal.model.Indicator

internal data class IndicatorState(val indicator: Indicator): LayerState(indicator)
