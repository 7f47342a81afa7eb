/*
 * Symbol, optional international value, target price and integer price type, nested in both
 * ConditionDto and TaskConditionDto.
 */
package app.task.dto

import com.google.gson.annotations.SerializedName

data class PriceCrossingDto(
    @SerializedName("symbol") val symbol: String,
    @SerializedName("international") val international: String?,
    @SerializedName("target_price") val targetPrice: Double,
    @SerializedName("price_type") val priceType: Int
) {
    /**
     * Takes priceType before targetPrice and international last, then passes them on in primary
     * order.
     */
    constructor(symbol: String, priceType: Int, targetPrice: Double, international: String?) :
        this(symbol, international, targetPrice, priceType)
}
