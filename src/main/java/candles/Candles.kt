package candles

import serialization.JsonField

data class Candles(
    @field:JsonField("price_history") val candles: List<Candle>
) {

    /**
     * JsonField keys, not property names, must match the payload's one-letter fields.
     */
    data class Candle(
        @field:JsonField("c")
        val close: Double,
        @field:JsonField("h")
        val high: Double,
        @field:JsonField("l")
        val low: Double,
        @field:JsonField("o")
        val open: Double,
        @field:JsonField("v")

        val volume: Double,
        @field:JsonField("t")
        val time: Long
    )
}
