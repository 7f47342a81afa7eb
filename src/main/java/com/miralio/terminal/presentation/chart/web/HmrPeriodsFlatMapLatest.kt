package com.miralio.terminal.presentation.chart.web

import com.miralio.core.utils.filterOptional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asFlow

/**
 * Emits the mapped high margin requirement periods of the current instrument when enabled,
 * otherwise a single empty list.
 */
fun MiraRioViewModel.hmrPeriodsFlatMapLatest(emitLastEmpty: Boolean): Flow<*> {
    // When disabled, a single empty list is emitted, so collectors still receive one value.
    return if (emitLastEmpty) {
        // Empty instrument values are filtered out before ranges are requested.
        val instruments = instrumentContext.listener().filterOptional().asFlow()
        val ranges = extendIntersectionsFlow(hmrRangesFromInstrumentFlow(instruments))
        mappedRangeListFlow(ranges)
    } else {
        flowOf(emptyList<Any?>())
    }
}
