/*
 * Turns a flow of price-alert lists into a flow of JSON strings: each call to collect starts a new
 * collection of the source through PriceAlertsJsonCollector.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.model.PriceAlert

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PriceAlertsJsonFlow(
    private val source: Flow<List<PriceAlert>>,
    private val model: MiraRioViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(PriceAlertsJsonCollector(collector, model))
    }
}
