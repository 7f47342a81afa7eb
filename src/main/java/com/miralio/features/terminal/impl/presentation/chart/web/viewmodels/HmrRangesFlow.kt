/*
 * A cold flow: each collect subscribes to the instrument stream again. HmrRangesCollector turns
 * every instrument into one list of HMR ranges, and nothing runs until the flow is collected.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.terminal.connection.model.HmrRange
import com.miralio.terminal.connection.model.Instrument

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HmrRangesFlow(
    private val upstream: Flow<Instrument>,
    private val model: MiraRioViewModel
) : Flow<List<HmrRange>> {
    override suspend fun collect(collector: FlowCollector<List<HmrRange>>) {
        upstream.collect(HmrRangesCollector(collector, model))
    }
}
