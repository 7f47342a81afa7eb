/*
 * Request pairing a symbol with an integer interval; zero or negative values are not rejected
 * here.
 */
package app.chart.messages

data class SetInterval(
    val symbol: String,
    val interval: Int
) : ChartRequest
