/*
 * Holds one bid/ask snapshot, where the low and high fields default to that price and the volume
 * defaults to one.
 */
package com.miralio.terminal.connection.model

data class Quote(
    val symbol: String,
    val bid: Double,
    val ask: Double,
    val time: Long,
    val bidLow: Double = bid,
    val bidHigh: Double = bid,
    val askLow: Double = ask,
    val askHigh: Double = ask,
    val volume: Int = 1
) {
    /**
     * Recomputed on each read, e.g. ask 1.1003 minus bid 1.1000 gives 0.0003.
     */
    val spread: Double
        get() = ask - bid
}
