/*
 * Holds the inputs for closing one order, optionally against an opposite order. It carries the
 * price, closing volume, deviation, a slow-execution listener, a timeout of 500 unless given, and
 * the transaction used for tracing.
 */
package app.attributes

import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import com.miralio.terminal.connection.model.Order
import app.requests.TransactionOperation

data class OrderAttrs(
    val order: Order,
    val oppositeOrder: Order?,
    val price: Double,
    val closingVolume: Double,
    val deviation: Int,
    val context: Map<*, *>,
    val slowExecutionListener: SlowExecutionListener,
    val timeout: Long = 500,
    val transaction: TransactionOperation,
) {
    /**
     * The text starts with "Attrs(", not the class name.
     */
    override fun toString(): String =
        "Attrs(order=$order, oppositeOrder=$oppositeOrder, price=$price, closingVolume=$closingVolume, " +
            "deviation=$deviation, context=$context, slowExecutionListener=$slowExecutionListener, " +
            "timeout=$timeout, transaction=$transaction)"
}
