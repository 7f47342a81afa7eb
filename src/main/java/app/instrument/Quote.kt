/*
 * Snapshot of a symbol's bid and ask, their low/high ranges, time and volume.
 */
package app.instrument

data class Quote(
    val symbol: String,
    val bid: Double,
    val ask: Double,
    val time: Long,
    val bidLow: Double,
    val bidHigh: Double,
    val askLow: Double,
    val askHigh: Double,
    val volume: Int
)
