/*
 * Exposes a layer-list flow as a flow of indicator lists: each collect call collects the source
 * through IndicatorFilterCollector, so one filtered list is emitted per upstream list.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.domain.models.Layer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map source layers to indicators flow
 */
internal class IndicatorFlow(
    private val source: Flow<List<Layer>>
) : Flow<List<Indicator>> {

    override suspend fun collect(collector: FlowCollector<List<Indicator>>) {
        source.collect(IndicatorFilterCollector(collector))
    }
}
