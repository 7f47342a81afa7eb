/*
 * Serializes each emitted list of price alerts to one JSON string with the view model's gson and
 * emits that string downstream.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.model.PriceAlert

import kotlinx.coroutines.flow.FlowCollector

class PriceAlertsJsonCollector(
    private val collector: FlowCollector<String>,
    private val model: MiraRioViewModel
) : FlowCollector<List<PriceAlert>> {
    override suspend fun emit(value: List<PriceAlert>) {
        collector.emit(model.gson.toJson(value))
    }
}
