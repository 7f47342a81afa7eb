package app.push.payload

import serialization.JsonField

//Push payload of a price alert that was triggered.

data class DataPriceAlert(
    @JsonField("push_id") val pushId: String,
    @JsonField("actions") val actions: List<String>?,
    @JsonField("chart") val chart: Chart?,
    @JsonField("instrument") val instrument: String,
    @JsonField("international") val international: String,
    @JsonField("price_type") val type: String,
    @JsonField("price") val price: Double,
    @JsonField("trend") val trend: String?
)
