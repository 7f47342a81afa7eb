/*
 * Adapts a flow of HmrRageModel lists by collecting the source through a new
 * HmrPeriodsFlowCollector on each collect call, so every subscriber starts its own pass over the
 * source.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.terminal.presentation.chart.web.model.HmrRageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HmrPeriodsFlowMapper(private val source: Flow<List<HmrRageModel>>) : Flow<List<HmrRageModel>> {
    override suspend fun collect(collector: FlowCollector<List<HmrRageModel>>) {
        source.collect(HmrPeriodsFlowCollector(collector))
    }
}
