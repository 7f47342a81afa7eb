/*
 * Forwards the market-state stream for the instrument's symbol under the given schedules into the
 * receiving collector, and suspends until that stream ends.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Schedules
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class MarketStateTransform(
    private val model: OpenOrderViewModel,
    private val instrument: Instrument
) {
    /**
     * A null schedules value throws NullPointerException before any listening starts.
     */
    suspend fun FlowCollector<Any?>.invoke(it: Schedules?) {
        emitAll(
            model.marketStateProvider()
                .listenMarketState(instrument.symbol, it!!)
        )
    }
}
