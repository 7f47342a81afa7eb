package app.task.dto

import json.JsonField

data class PriceCrossingDto(
    @JsonField("symbol") val symbol: String,
    @JsonField("international") val international: String?,
    @JsonField("target_price") val targetPrice: Double,
    @JsonField("price_type") val priceType: Int
) {
    /**
     * Same fields in another order, for callers that pass priceType before targetPrice; JSON keys
     * are unchanged.
     */
    constructor(symbol: String, priceType: Int, targetPrice: Double, international: String?) :
        this(symbol, international, targetPrice, priceType)
}
