/*
 * Turns a stream of Optional price bounds into nullable bounds: each collect collects the source
 * again, passing each value through PriceBoundFlowMapperCollector.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.market.PriceBounds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PriceBoundFlowMapper(private val source: Flow<Optional<PriceBounds>>) : Flow<PriceBounds?> {
    override suspend fun collect(collector: FlowCollector<PriceBounds?>) {
        // Values reach the downstream collector in source order, within the caller's coroutine.
        source.collect(PriceBoundFlowMapperCollector(collector))
    }
}
