/*
 * Request message carrying a symbol; it never equals a GetInstrument with that symbol, since the
 * types differ.
 */
package app.chart.messages

data class GetLastQuote(
    val symbol: String
): ChartRequest
