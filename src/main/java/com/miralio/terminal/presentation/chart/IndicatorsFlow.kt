/*
 * Flow that feeds each upstream layer list through IndicatorsCollector, so collectors receive only
 * the Indicator layers, with one emission per upstream emission.
 */
package com.miralio.terminal.presentation.chart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.miralio.terminal.model.Indicator
import com.miralio.terminal.model.Layer

internal class IndicatorsFlow(
    private val upstream: Flow<List<Layer>>,
) : Flow<List<Indicator>> {

    override suspend fun collect(collector: FlowCollector<List<Indicator>>) {
        upstream.collect(IndicatorsCollector(collector))
    }
}
