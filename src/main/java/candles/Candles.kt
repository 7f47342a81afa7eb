/*
 * Gson model for a price history payload: the price_history array maps to a list of candles, each
 * with OHLC prices, volume and a time value.
 */
package candles

import com.google.gson.annotations.SerializedName

/**
 * Field annotations bind by serialized key, so properties can be renamed without changing the
 * payload format.
 */
data class Candles(
    @field:SerializedName("price_history") val candles: List<Candle>
) {

    /**
     * SerializedName keys, not property names, must match the payload's one-letter fields.
     */
    data class Candle(
        @field:SerializedName("c")
        val close: Double,
        @field:SerializedName("h")
        val high: Double,
        @field:SerializedName("l")
        val low: Double,
        @field:SerializedName("o")
        val open: Double,
        @field:SerializedName("v")

        val volume: Double,
        @field:SerializedName("t")
        val time: Long
    )
}
