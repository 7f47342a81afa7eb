package app.chart2

import app.volume.ChartEventBus

/**
 * Holds the orders tab context.
 *
 * @property ordersTabContext The orders tab context.
 */
class OrdersTabHolder(
    private val ordersTabContext: ChartEventBus
) {
}
