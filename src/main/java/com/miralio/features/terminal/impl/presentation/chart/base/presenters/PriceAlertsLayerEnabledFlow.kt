/*
 * Boolean flow telling whether the price alerts layer is among the active layers, derived per
 * emission of the wrapped layer list flow.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.features.terminal.impl.domain.models.Layer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PriceAlertsLayerEnabledFlow(
    val flow: Flow<List<Layer>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(PriceAlertsLayerEnabledCollector(collector))
    }
}
