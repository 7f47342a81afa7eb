/*
 * ChartColorScheme snapshot of one symbol's bid and ask, their lows and highs, a Long time and an
 * Int volume.
 */
package app.chart.messages

data class QuoteModel (
    val symbol : String,
    val bid: Double,
    val ask: Double,
    val time: Long,
    val bidLow: Double,
    val bidHigh: Double,
    val askLow: Double,
    val askHigh: Double,
    val volume: Int
) : ChartColorScheme
