/*
 * Holds a flow and, when invoked with a collector, emits all of that flow's values into the
 * collector. The Boolean argument is ignored.
 */
package com.miralio.terminal.presentation.chart.web

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class IfReadyFlatMapLatest<T>(
    private val flow: Flow<T>,
) {
    suspend operator fun invoke(collector: FlowCollector<T>, @Suppress("UNUSED_PARAMETER") ignored: Boolean) {
        collector.emitAll(flow)
    }
}
