package app.push.payload

import com.google.gson.annotations.SerializedName

//Push payload of a price alert that has expired.

data class DataExpiredPriceAlert(
    @SerializedName("push_id") val pushId: String,
    @SerializedName("actions") val actions: List<String>?,
    @SerializedName("chart") val chart: DataChart?,
    @SerializedName("instrument") val instrument: String,
    @SerializedName("international") val international: String,
    @SerializedName("digits") val digit: Int,
    @SerializedName("price_type") val type: String,
    @SerializedName("price") val price: Double,
    @SerializedName("current_price") val currentPrice: Double
)
