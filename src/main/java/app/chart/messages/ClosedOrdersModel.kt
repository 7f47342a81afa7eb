package app.chart.messages

/**
 * The closed orders that the web chart shows; replace tells it to drop the ones it already has.
 */
data class ClosedOrdersModel(
    val orders: List<Any?>,
    val replace: Boolean
) : ChartColorScheme
