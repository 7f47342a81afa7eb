/*
 * One pending order as Gson reads it, with snake_case JSON keys mapped to camelCase fields. The
 * numeric types differ between fields: state is a Double, expiryTime an Int and openTime a Long,
 * so incoming values must fit these types.
 */
package app.trade.dto

import com.google.gson.annotations.SerializedName

data class DataPendingOrder(
    @field:SerializedName("comment")
    val comment: String,
    @field:SerializedName("expiry_time")
    val expiryTime: Int,
    @field:SerializedName("instrument")
    val instrument: String,
    @field:SerializedName("margin_rate")
    val marginRate: Double,
    @field:SerializedName("price")
    val price: Double,
    @field:SerializedName("sl")
    val sl: Double,
    @field:SerializedName("state")
    val state: Double,
    @field:SerializedName("order_id")
    val orderId: Long,
    @field:SerializedName("tp")
    val tp: Double,
    @field:SerializedName("type")
    val type: Int,
    @field:SerializedName("volume")
    val volume: Double,
    @field:SerializedName("open_time")
    val openTime: Long,
)
