package app.push.payload

import com.google.gson.annotations.SerializedName

//Push payload of a trading event (profit/price).

data class DataTradingEvent(
    @SerializedName("price") val price: String?,
    @SerializedName("close_price") val closePrice: String?,
    @SerializedName("cmd") val cmd: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("entity") val entity: String,
    @SerializedName("order") val order: Long,
    @SerializedName("profit") val profit: Double?,
    @SerializedName("project") val project: String,
    @SerializedName("push_id") val pushId: String,
    @SerializedName("symbol") val symbol: String,
    @SerializedName("volume") val volume: Double,
    @SerializedName("account") val account: String
)
