/*
 * Exposes whether price-alert layers are present as a Boolean flow by collecting the layer-list
 * source through PriceAlertsEnabledCollector on each call to collect.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.domain.models.Layer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PriceAlertsEnabledFlow(private val source: Flow<List<Layer>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PriceAlertsEnabledCollector(collector))
    }
}
