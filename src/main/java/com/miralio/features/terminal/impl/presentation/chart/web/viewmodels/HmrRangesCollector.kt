/*
 * For each incoming instrument, looks up its high-margin-requirement ranges by symbol from the
 * model's leverage provider. It passes each list downstream in the order the instruments arrive.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.terminal.connection.model.HmrRange
import com.miralio.terminal.connection.model.Instrument

import kotlinx.coroutines.flow.FlowCollector

internal class HmrRangesCollector(
    private val collector: FlowCollector<List<HmrRange>>,
    private val model: MiraRioViewModel
) : FlowCollector<Instrument> {
    override suspend fun emit(value: Instrument) {
        model.leverageProvider.getHighMarginRequirementsRanges(value.symbol)
            .also { collector.emit(it) }
    }
}
