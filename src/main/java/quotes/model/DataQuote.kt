package quotes.model

import json.JsonField

/**
 * Short JSON keys map to fields, e.g. "b" to bid, "ah" to askHigh.
 */
data class DataQuote(
    @JsonField("i") var symbol: String,
    @JsonField("b") var bid: Double,
    @JsonField("a") var ask: Double,
    @JsonField("t") var time: Long,
    @JsonField("bl") var bidLow: Double,
    @JsonField("bh") var bidHigh: Double,
    @JsonField("al") var askLow: Double,
    @JsonField("ah") var askHigh: Double,
    @JsonField("v") var volume: Int
)
