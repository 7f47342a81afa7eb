/*
 * Returns a copy of one placed order with its symbol passed through clearIndex and other fields
 * kept.
 */
package com.miralio.terminal.connection.provider.order

import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.clearIndex

internal object OrderPlacedSymbolMapper : (Order) -> Order {

    override fun invoke(order: Order): Order {
        return order.copy(
            symbol = order.symbol.clearIndex()
        )
    }
}
