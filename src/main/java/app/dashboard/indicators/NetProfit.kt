/*
 * Pairs a DeltaLossData payload with its closedOnly flag.
 */
package app.dashboard.indicators

data class NetProfit(
    val closedOnly: Boolean,
    val profitData: DeltaLossData
)
