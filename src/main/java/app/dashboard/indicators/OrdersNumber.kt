/*
 * Pairs a DeltaProfitData payload with its closedOnly flag.
 */
package app.dashboard.indicators

data class OrdersNumber(
    val closedOnly: Boolean,
    val ordersData: DeltaProfitData
)
