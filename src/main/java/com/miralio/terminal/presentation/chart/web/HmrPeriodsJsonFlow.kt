/*
 * Serializes each upstream list to a JSON string with the view model's gson, one string per list,
 * collecting upstream only when the returned flow is collected.
 */
package com.miralio.terminal.presentation.chart.web

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun MiraRioViewModel.listMapToJson(flow: Flow<List<*>>): Flow<String> {
    return object : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(object : FlowCollector<List<*>> {
                override suspend fun emit(value: List<*>) {
                    collector.emit(gson.toJson(value))
                }
            })
        }
    }
}
