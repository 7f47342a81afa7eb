package app.push.payload

import com.google.gson.annotations.SerializedName

//Push payload of a price alert that was triggered.

data class DataPriceAlert(
    @SerializedName("push_id") val pushId: String,
    @SerializedName("actions") val actions: List<String>?,
    @SerializedName("chart") val chart: DataChart?,
    @SerializedName("instrument") val instrument: String,
    @SerializedName("international") val international: String,
    @SerializedName("price_type") val type: String,
    @SerializedName("price") val price: Double,
    @SerializedName("trend") val trend: String?
)
