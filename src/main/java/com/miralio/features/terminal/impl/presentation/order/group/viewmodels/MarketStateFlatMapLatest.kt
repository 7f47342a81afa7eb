package com.miralio.features.terminal.impl.presentation.order.group.viewmodels

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Schedules
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class MarketStateFlatMapLatest(
    private val model: EditOrdersViewModel,
    private val instrument: Instrument
) {
    suspend operator fun invoke(flow: FlowCollector<Any?>, schedules: Schedules?) {
        // schedules must be non-null here. The !! throws NullPointerException before any
        // market-state listening starts.
        val flowState = model.marketStateProvider().listenMarketState(instrument.symbol, schedules!!)
        // Emits every market-state value the provider yields for this instrument's symbol. The
        // call finishes only when that flow completes or is cancelled.
        flow.emitAll(flowState)
    }
}
