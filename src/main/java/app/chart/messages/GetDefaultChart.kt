/*
 * Request message built from account number, symbol and theme, compared by all three.
 */
package app.chart.messages

data class GetDefaultChart(
    val accountNumber: String,
    val symbol: String,
    val theme: String
): ChartRequest
