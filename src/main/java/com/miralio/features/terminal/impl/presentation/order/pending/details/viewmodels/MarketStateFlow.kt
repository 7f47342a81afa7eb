package com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Schedules
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the market state of [instrument] for the given trading [schedules].
 */
suspend fun FlowCollector<Any?>.emitMarketState(
    model: PendingOrderViewModel,
    instrument: Instrument,
    schedules: Schedules?
) {
    // Schedules must be present here; the `!!` throws NullPointerException when they are null.
    emitAll(model.marketStateProvider().listenMarketState(instrument.symbol, schedules!!))
}
