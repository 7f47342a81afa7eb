/*
 * Maps one open position from a JSON object onto typed properties, using Gson's SerializedName
 * keys such as position_id and open_price, so the Kotlin property names can change without
 * changing the JSON keys. A DataPositions instance holds a list of these.
 */
package app.trade.dto

import com.google.gson.annotations.SerializedName

/**
 * Each property carries a SerializedName key. price is private, so code outside the class sees it only
 * through toString, equals and hashCode.
 */
data class DataPosition(
    @SerializedName("position_id")
    val positionId: Long,
    @SerializedName("instrument")
    val instrument: String,
    @SerializedName("volume")
    val volume: Double,
    @SerializedName("margin_rate")
    val marginRate: Double,
    @SerializedName("open_price")
    val openPrice: Double,
    @SerializedName("open_time")
    val openTime: Long,
    @SerializedName("commission")
    val commission: Double,
    @SerializedName("price")
    private val price: Double,
    @SerializedName("profit")
    val profit: Double,
    @SerializedName("sl")
    val sl: Double,
    @SerializedName("swap")
    val swap: Double,
    @SerializedName("tp")
    val tp: Double,
    @SerializedName("type")
    val type: Int,
    @SerializedName("comment")
    val comment: String,
) {
    /**
     * Prints every constructor property in declaration order as name=value, including the private
     * price, so log output shows all fourteen mapped values.
     */
    override fun toString(): String {
        return "DataPosition(" +
            "positionId=$positionId, " +
            "instrument=$instrument, " +
            "volume=$volume, " +
            "marginRate=$marginRate, " +
            "openPrice=$openPrice, " +
            "openTime=$openTime, " +
            "commission=$commission, " +
            "price=$price, " +
            "profit=$profit, " +
            "sl=$sl, " +
            "swap=$swap, " +
            "tp=$tp, " +
            "type=$type, " +
            "comment=$comment" +
            ")"
    }
}
