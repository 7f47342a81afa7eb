/*
 * Request message keyed solely by symbol; two with the same symbol are equal.
 */
package app.chart.messages

data class GetInstrument(
    val symbol: String,
): ChartRequest
