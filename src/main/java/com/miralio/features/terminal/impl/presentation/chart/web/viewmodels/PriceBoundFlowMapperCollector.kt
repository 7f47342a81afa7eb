/*
 * Forwards each source value to the wrapped collector after unwrapping the Optional with
 * getOrNull.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.market.PriceBounds
import kotlinx.coroutines.flow.FlowCollector

class PriceBoundFlowMapperCollector<T>(
    private val collector: FlowCollector<PriceBounds?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so a value that is not an Optional throws ClassCastException
        // here.
        collector.emit((value as Optional<PriceBounds>).getOrNull())
    }
}
