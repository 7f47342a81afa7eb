package app.push.payload

import com.google.gson.annotations.SerializedName

//Push payload of a price jump of an instrument.

data class DataPriceJump(
    @SerializedName("push_id") val pushId: String,
    @SerializedName("actions") val actions: List<String>?,
    @SerializedName("chart") val chart: DataChart?,
    @SerializedName("instrument") val instrument: String,
    @SerializedName("international") val international: String,
    @SerializedName("price_value") val priceValue: Double,
    @SerializedName("price_type") val priceType: String,
    @SerializedName("price") val price: Double,
    @SerializedName("digits") val digits: Int,
    @SerializedName("direction") val direction: String,
    @SerializedName("period") val period: Int
)
