/*
 * Bundles a candle with its chart type, a digits count and an hmr flag into one value that has
 * data-class equality and copy.
 */
package com.miralio.terminal.presentation.crosshair

import com.miralio.chart.data.Candle
import com.miralio.features.terminal.api.domain.model.ChartType

internal data class CrossHairData(
    val candle: Candle,
    val chartType: ChartType,
    val digits: Int,
    val hmr: Boolean,
)
