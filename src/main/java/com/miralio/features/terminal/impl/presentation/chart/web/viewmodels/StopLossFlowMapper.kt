/*
 * Turns a stream of Optional stop-loss states into nullable states. Each collect collects the
 * source again, passing each value through StopLossFlowMapperCollector.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.utils.Optional
import com.miralio.features.terminal.impl.domain.models.TpslProfitState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StopLossFlowMapper(private val source: Flow<Optional<TpslProfitState>>) : Flow<TpslProfitState?> {
    override suspend fun collect(collector: FlowCollector<TpslProfitState?>) {
        source.collect(StopLossFlowMapperCollector(collector))
    }
}
