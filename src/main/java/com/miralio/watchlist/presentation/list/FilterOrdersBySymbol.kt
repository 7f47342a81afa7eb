/*
 * A function object that keeps only orders whose symbol equals the bound instrument's symbol,
 * preserving their order; an empty list gives an empty list.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

internal class FilterOrdersBySymbol(
    private val instrument: Instrument
) : (List<Order>) -> List<Order> {

    override fun invoke(list: List<Order>): List<Order> {
        return list.filter { order -> order.symbol == instrument.symbol }
    }
}
