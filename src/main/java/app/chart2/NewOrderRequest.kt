package app.chart2

import com.miralio.terminal.connection.model.Order

/**
 * Holds the values of a new order.
 * - volume: order volume.
 * - price: order price.
 * - type: order type.
 *
 * @property volume The order's volume.
 * @property price The order's price.
 * @property type The order's type.
 */
data class NewOrderRequest(
    val volume: Double,
    val price: Double,
    val type: Order.Type
) {
    /**
     * The label is "NewOrder" rather than the class name.
     */
    override fun toString(): String = "NewOrder(volume=$volume, price=$price, type=$type)"
}
