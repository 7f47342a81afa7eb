/*
 * Edited order values; take-profit and stop-loss may be absent.
 */
package app.orderedit

data class Fields(
    val openPrice: Double,
    val takeProfit: Double?,
    val stopLoss: Double?,
)
