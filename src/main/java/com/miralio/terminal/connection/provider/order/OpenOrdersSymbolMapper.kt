/*
 * Returns a new list holding a copy of each open order, its symbol passed through clearIndex; an
 * empty list stays empty.
 */
package com.miralio.terminal.connection.provider.order

import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.clearIndex

internal object OpenOrdersSymbolMapper : (List<Order>) -> List<Order> {

    override fun invoke(orders: List<Order>): List<Order> {
        return orders.map {
            it.copy(
                symbol = it.symbol.clearIndex()
            )
        }
    }
}
