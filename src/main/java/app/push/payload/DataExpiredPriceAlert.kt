package app.push.payload

import serialization.JsonField

//Push payload of a price alert that has expired.

data class DataExpiredPriceAlert(
    @JsonField("push_id") val pushId: String,
    @JsonField("actions") val actions: List<String>?,
    @JsonField("chart") val chart: Chart?,
    @JsonField("instrument") val instrument: String,
    @JsonField("international") val international: String,
    @JsonField("digits") val digit: Int,
    @JsonField("price_type") val type: String,
    @JsonField("price") val price: Double,
    @JsonField("current_price") val currentPrice: Double
)
