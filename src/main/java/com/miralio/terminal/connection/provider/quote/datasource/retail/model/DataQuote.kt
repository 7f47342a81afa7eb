/*
 * Holds one instrument quote mapped by Gson from short JSON keys: bid and ask prices with a
 * timestamp, plus optional price ranges and volume.
 */
package com.miralio.terminal.connection.provider.quote.datasource.retail.model

import com.google.gson.annotations.SerializedName

/**
 * The range and volume fields default to zero, so Kotlin callers need only symbol, bid, ask and
 * time.
 */
data class DataQuote(
    @SerializedName("i")
    val symbol: String,
    @SerializedName("b")
    val bid: Double,
    @SerializedName("a")
    val ask: Double,
    @SerializedName("t")
    val time: Long,
    @SerializedName("bl")
    val bidLow: Double = 0.0,
    @SerializedName("bh")
    val bidHigh: Double = 0.0,
    @SerializedName("al")
    val askLow: Double = 0.0,
    @SerializedName("ah")
    val askHigh: Double = 0.0,
    @SerializedName("v")
    val volume: Int = 0
)
