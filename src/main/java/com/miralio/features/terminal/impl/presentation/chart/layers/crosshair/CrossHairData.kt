/*
 * Immutable snapshot for the crosshair: candle, chart type, price digits and the margin flag.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.crosshair

import com.miralio.chart.data.Candle
import com.miralio.features.terminal.api.domain.model.ChartType

internal data class CrossHairData(
    val candle: Candle,
    val chartType: ChartType,
    val digits: Int,
    val hmr: Boolean,
)
