package app.push.payload

import serialization.JsonField

//Push payload of a trading event (profit/price).

data class DataTradingEvent(
    @JsonField("price") val price: String?,
    @JsonField("close_price") val closePrice: String?,
    @JsonField("cmd") val cmd: String,
    @JsonField("currency") val currency: String,
    @JsonField("entity") val entity: String,
    @JsonField("order") val order: Long,
    @JsonField("profit") val profit: Double?,
    @JsonField("project") val project: String,
    @JsonField("push_id") val pushId: String,
    @JsonField("symbol") val symbol: String,
    @JsonField("volume") val volume: Double,
    @JsonField("account") val account: String
)
