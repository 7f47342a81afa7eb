/*
 * Wraps a price-alert list flow so that each call to collect collects the source again and passes
 * every list through PriceAlertsFilterCollector with the same view model.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.model.PriceAlert

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PriceAlertsFilterFlow(
    private val source: Flow<List<PriceAlert>>,
    private val model: MiraRioViewModel
) : Flow<List<PriceAlert>> {
    override suspend fun collect(collector: FlowCollector<List<PriceAlert>>) {
        source.collect(PriceAlertsFilterCollector(collector, model))
    }
}
