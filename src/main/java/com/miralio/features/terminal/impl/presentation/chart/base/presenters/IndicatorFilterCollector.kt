/*
 * For each layer list received, passes on only the elements that are Indicator instances, in their
 * order; a list with none gives an empty list.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.domain.models.Layer
import kotlinx.coroutines.flow.FlowCollector

internal class IndicatorFilterCollector(
    private val collector: FlowCollector<List<Indicator>>
) : FlowCollector<List<Layer>> {

    override suspend fun emit(value: List<Layer>) {
        collector.emit(value.filterIsInstance<Indicator>())
    }
}
