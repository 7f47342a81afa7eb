/*
 * Bundles a list of orders with two visibility flags for positions and pending orders, and all
 * three fields define equality.
 */
package app.chart.messages

data class OrderList(
    val orders: List<Any?>,
    val isPositionsVisible: Boolean,
    val isPendingVisible: Boolean
) : ChartColorScheme {
    override fun toString(): String {
        return "OrderList(orders=" + orders + ", isPositionsVisible=" + isPositionsVisible + ", isPendingVisible=" + isPendingVisible + ")"
    }
}
