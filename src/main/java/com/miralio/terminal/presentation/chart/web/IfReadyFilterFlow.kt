/*
 * A Boolean flow that re-emits only the true values of its upstream. It does so by collecting the
 * upstream through IfReadyFilterCollector.
 */
package com.miralio.terminal.presentation.chart.web

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IfReadyFilterFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IfReadyFilterCollector(collector))
    }
}
