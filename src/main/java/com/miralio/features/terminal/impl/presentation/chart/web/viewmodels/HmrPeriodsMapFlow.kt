/*
 * Exposes a flow of range lists as a flow of model lists by collecting the source through the
 * mapping collector.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.presentation.chart.web.models.HmrRageModel
import android.util.Range
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HmrPeriodsMapFlow(
    private val source: Flow<List<Range>>,
    private val viewModel: MiraRioViewModel
) : Flow<List<HmrRageModel>> {
    override suspend fun collect(collector: FlowCollector<List<HmrRageModel>>) {
        // Every collect call collects the source again with a new wrapper.
        source.collect(HmrPeriodsMapCollector(collector, viewModel))
    }
}
