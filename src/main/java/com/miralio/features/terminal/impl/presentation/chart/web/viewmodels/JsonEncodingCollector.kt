/*
 * Serializes each received list with the model's Gson into a JSON array string, then emits one
 * string per list.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class JsonEncodingCollector(
    private val collector: FlowCollector<String>,
    private val model: MiraRioViewModel
) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        model.gson.toJson(value)
            .let { collector.emit(it) }
    }
}
