/*
 * Emits true when the latest layer list holds a PriceAlerts on-chart layer, otherwise false.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.terminal.model.Layer
import com.miralio.terminal.model.OnChartLayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class PriceAlertsEnabledFlow(
    private val source: Flow<List<Layer>>
) : Flow<Boolean> by source.map({ layers ->
    layers.any { it is OnChartLayer.PriceAlerts }
})
