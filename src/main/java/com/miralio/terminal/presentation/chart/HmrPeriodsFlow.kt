/*
 * Flow that collects the upstream layer lists through HmrPeriodsCollector, so each upstream list
 * becomes one Boolean, in the same order.
 */
package com.miralio.terminal.presentation.chart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.miralio.terminal.model.Layer

internal class HmrPeriodsFlow(
    private val upstream: Flow<List<Layer>>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HmrPeriodsCollector(collector))
    }
}
