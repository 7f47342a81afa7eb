/*
 * Returns a copy of one closed-position order with its symbol passed through clearIndex, all other
 * fields kept.
 */
package com.miralio.terminal.connection.provider.order

import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.clearIndex

internal object PositionCloseSymbolMapper : (Order) -> Order {

    override fun invoke(order: Order): Order {
        return order.copy(
            symbol = order.symbol.clearIndex()
        )
    }
}
