/*
 * Holds one quote parsed by Gson, mapping short JSON keys to symbol, bid, ask, their low/high
 * ranges, time and volume.
 */
package quotes.model

import com.google.gson.annotations.SerializedName

data class DataQuote(
    @SerializedName("i") var symbol: String,
    @SerializedName("b") var bid: Double,
    @SerializedName("a") var ask: Double,
    @SerializedName("t") var time: Long,
    @SerializedName("bl") var bidLow: Double,
    @SerializedName("bh") var bidHigh: Double,
    @SerializedName("al") var askLow: Double,
    @SerializedName("ah") var askHigh: Double,
    @SerializedName("v") var volume: Int
)
