/*
 * Accepts an order when its symbol equals, by ==, the symbol of the instrument given at
 * construction; the instrument's symbol is read again on each call.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

internal class OrderSymbolMatcher(
    private val instrument: Instrument
) : (Order) -> Boolean {
    private fun matchesSymbol(order: Order): Boolean {
        return order.symbol == instrument.symbol
    }

    override fun invoke(order: Order): Boolean {
        return matchesSymbol(order)
    }
}
