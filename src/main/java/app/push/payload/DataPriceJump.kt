package app.push.payload

import serialization.JsonField

//Push payload of a price jump of an instrument.

data class DataPriceJump(
    @JsonField("push_id") val pushId: String,
    @JsonField("actions") val actions: List<String>?,
    @JsonField("chart") val chart: Chart?,
    @JsonField("instrument") val instrument: String,
    @JsonField("international") val international: String,
    @JsonField("price_value") val priceValue: Double,
    @JsonField("price_type") val priceType: String,
    @JsonField("price") val price: Double,
    @JsonField("digits") val digits: Int,
    @JsonField("direction") val direction: String,
    @JsonField("period") val period: Int
)
