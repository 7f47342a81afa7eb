package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ReadyFlatMapLatest<T>(
    private val flow: Flow<T>
) {
    // The ready value is only a trigger; the wrapped flow is re-emitted on every signal.
    suspend fun invoke(
        collector: FlowCollector<T>,
        ready: Boolean
    ) {
        // Suspends until the wrapped flow completes, emitting its values to the collector in
        // order.
        collector.emitAll(flow)
    }
}
