/*
 * Narrows each emitted layer list to its Indicator entries and forwards that sub-list, keeping the
 * original order.
 */
package com.miralio.terminal.presentation.chart

import kotlinx.coroutines.flow.FlowCollector

import com.miralio.terminal.model.Indicator
import com.miralio.terminal.model.Layer

internal class IndicatorsCollector(
    private val collector: FlowCollector<List<Indicator>>,
) : FlowCollector<List<Layer>> {

    override suspend fun emit(value: List<Layer>) {
        // The as? cast turns non-Indicator layers into null, which mapNotNull drops, so a list
        // with no indicators still emits an empty list.
        val indicators: List<Indicator> = value.mapNotNull { layer ->
            layer as? Indicator
        }
        collector.emit(indicators)
    }
}
