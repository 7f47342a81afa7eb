/*
 * Flow of Booleans built on an upstream layer-list flow: each collect subscribes upstream with a
 * TradingSignalsCollector and emits whether trading signals are present.
 */
package com.miralio.terminal.presentation.chart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.miralio.terminal.model.Layer

internal class TradingSignalsFlow(
    private val upstream: Flow<List<Layer>>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TradingSignalsCollector(collector))
    }
}
