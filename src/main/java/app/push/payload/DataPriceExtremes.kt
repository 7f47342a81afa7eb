package app.push.payload

import serialization.JsonField

//Push payload of an instrument's price extremes.

data class DataPriceExtremes(
    @JsonField("push_id") val pushId: String,
    @JsonField("actions") val actions: List<String>?,
    @JsonField("chart") val chart: Chart?,
    @JsonField("international") val international: String,
    @JsonField("instrument") val instrument: String,
    @JsonField("price") val price: Double,
    @JsonField("direction") val direction: String,
    @JsonField("period") val period: String
)
