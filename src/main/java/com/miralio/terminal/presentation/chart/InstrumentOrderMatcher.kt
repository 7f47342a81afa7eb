/*
 * Tells whether an order is for this instrument by exact symbol equality.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

class InstrumentOrderMatcher(
    private val instrument: Instrument
) {
    fun matchesSymbol(order: Order): Boolean = order.symbol == instrument.symbol
}
