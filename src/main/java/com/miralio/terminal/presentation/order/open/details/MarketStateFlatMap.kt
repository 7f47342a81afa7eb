/*
 * Streams market state for the instrument's symbol under the given schedules into the collector.
 */
package com.miralio.terminal.presentation.order.open.details

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Schedules
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class MarketStateFlatMap(private val model: OpenOrderViewModel, private val instrument: Instrument) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, schedules: Schedules?) {
        val flow = model.marketStateProvider.listenMarketState(
            instrument.symbol,
            schedules!!,
        )
        collector.emitAll(flow)
    }
}
