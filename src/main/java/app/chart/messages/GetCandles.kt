/*
 * Value-compared ChartRequest carrying a symbol, an Int interval and Long begin and end.
 */
package app.chart.messages

data class GetCandles(
    val symbol: String,
    val interval: Int,
    val begin: Long,
    val end: Long
) : ChartRequest
