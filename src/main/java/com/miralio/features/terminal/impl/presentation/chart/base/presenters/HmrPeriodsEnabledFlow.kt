/*
 * Wraps a layer-list flow so that each collect call starts a fresh collection of the source
 * through HmrPeriodsEnabledCollector, emitting one Boolean per list.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.features.terminal.impl.domain.models.Layer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map layers to hmr indicator enable flow
 */
internal class HmrPeriodsEnabledFlow(
    private val source: Flow<List<Layer>>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(HmrPeriodsEnabledCollector(collector))
    }
}
