/*
 * Bundles everything needed to place one order: trade values, optional stop-loss and take-profit,
 * interface flags, request context, listener, timeout and transaction. As a data class it derives
 * equality and copy from its constructor fields. Its overridden toString prints the same fields in
 * declaration order as a labelled Attrs line.
 */
package app.attributes

import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import app.requests.TransactionOperation

data class OrderAttributes(
    val type: Order.Type,
    val price: Double,
    val volume: Double,

    val symbol: String,
    val deviation: Int,
    val stopLoss: Double? = null,
    val takeProfit: Double? = null,

    val isOneClickTrading: Boolean,
    val isFullscreen: Boolean,

    val context: Map<String, String>,
    val slowExecutionListener: SlowExecutionListener,
    val timeout: Long = 500L,
    val transaction: TransactionOperation,
) {
    override fun toString(): String = buildString {
        append("Attrs(")

        append("type=")
        append(type)

        append(", price=")
        append(price)

        append(", volume=")
        append(volume)

        append(", symbol=")
        append(symbol)

        append(", deviation=")
        append(deviation)

        // The short labels sl and tp stand for stopLoss and takeProfit; a null value prints as
        // null, for example sl=null.
        append(", sl=")
        append(stopLoss)

        append(", tp=")
        append(takeProfit)

        append(", isOneClickTrading=")
        append(isOneClickTrading)

        append(", isFullscreen=")
        append(isFullscreen)

        append(", context=")
        append(context)

        append(", slowExecutionListener=")
        append(slowExecutionListener)

        append(", timeout=")
        append(timeout)

        append(", transaction=")
        append(transaction)

        // Closes the line, giving for example Attrs(type=..., timeout=500, transaction=...) when
        // the default timeout is used.
        append(")")
    }
}
