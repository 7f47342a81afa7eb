package app.push.payload

import com.google.gson.annotations.SerializedName

//Push payload of an instrument's price extremes.

data class DataPriceExtremes(
    @SerializedName("push_id") val pushId: String,
    @SerializedName("actions") val actions: List<String>?,
    @SerializedName("chart") val chart: DataChart?,
    @SerializedName("international") val international: String,
    @SerializedName("instrument") val instrument: String,
    @SerializedName("price") val price: Double,
    @SerializedName("direction") val direction: String,
    @SerializedName("period") val period: String
)
