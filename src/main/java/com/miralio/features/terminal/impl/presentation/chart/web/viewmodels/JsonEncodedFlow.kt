/*
 * A cold flow that turns each upstream list into a JSON string. FlowCollector is contravariant, so
 * the List<Any?> collector accepts List<Any>.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JsonEncodedFlow(
    private val upstream: Flow<List<Any>>,
    private val model: MiraRioViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(JsonEncodingCollector(collector, model))
    }
}
