/*
 * Trading-flow marker pairing an order with optional edit parameters and an expanded flag.
 */
package app.buffers

import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.presentation.trade.order.params.OrderEditParams

data class OrderDetails(
    val order: Order,
    val params: OrderEditParams?,
    val expanded: Boolean,
) : TradingFlowMarker {

    /**
     * Builds a string in the data-class format; a null params prints as null.
     */
    override fun toString(): String {
        return buildString {
            append("OrderDetails(")
            append("order=").append(order).append(", ")
            append("params=").append(params).append(", ")
            append("expanded=").append(expanded)
            append(")")
        }
    }
}
