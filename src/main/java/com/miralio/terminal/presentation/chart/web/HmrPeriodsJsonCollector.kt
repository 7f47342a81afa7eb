/*
 * Turns each instrument emitted upstream into the list of high margin requirement ranges that
 * leverageProvider returns for its symbol.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.terminal.connection.model.HmrRange
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun MiraRioViewModel.hmrRangesFromInstrumentFlow(flow: Flow<Instrument>): Flow<List<HmrRange>> {
    return object : Flow<List<HmrRange>> {
        override suspend fun collect(collector: FlowCollector<List<HmrRange>>) {
            flow.collect(object : FlowCollector<Instrument> {
                override suspend fun emit(value: Instrument) {
                    // Emitting inside upstream collection yields one list per instrument, in
                    // arrival order.
                    collector.emit(leverageProvider.getHighMarginRequirementsRanges(value.symbol))
                }
            })
        }
    }
}
