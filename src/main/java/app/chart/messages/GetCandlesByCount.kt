/*
 * ChartRequest like GetCandles, but an Int count replaces the end bound.
 */
package app.chart.messages

data class GetCandlesByCount(
    val symbol: String,
    val interval: Int,
    val begin: Long,
    val count: Int
) : ChartRequest
