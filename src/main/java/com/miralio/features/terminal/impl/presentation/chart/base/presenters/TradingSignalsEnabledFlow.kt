/*
 * Turns a layer-list flow into a trading-signals on/off flow: each collect call collects the
 * source through TradingSignalsEnabledCollector, emitting one Boolean per list received.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.features.terminal.impl.domain.models.Layer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map layers to trading signal indicator visibility flow
 */
internal class TradingSignalsEnabledFlow(
    private val source: Flow<List<Layer>>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(TradingSignalsEnabledCollector(collector))
    }
}
