/*
 * Holds one pending order read from JSON, with Gson mapping each key to a field, such as
 * instrument into symbol. equals checks all twelve fields, and hashCode folds the same twelve in
 * the same order, so equal instances always hash alike and can serve as set members or map keys.
 */
package app.trade.dto

import com.google.gson.annotations.SerializedName

class WsDataPendingOrder(
    @SerializedName("comment")
    val comment: String,

    @SerializedName("expiry_time")
    val expiryTime: Long,

    @SerializedName("instrument")
    val symbol: String?,

    @SerializedName("margin_rate")
    val marginRate: Double,

    @SerializedName("price")
    val price: Double,

    @SerializedName("sl")
    val sl: Double,

    @SerializedName("state")
    val state: Int,

    @SerializedName("order_id")
    val orderId: Long,

    @SerializedName("tp")
    val tp: Double,

    @SerializedName("type")
    val type: Int,

    @SerializedName("volume")
    val volume: Double,

    @SerializedName("open_time")
    val openTime: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WsDataPendingOrder

        if (comment != other.comment) return false
        if (expiryTime != other.expiryTime) return false
        // symbol is the only nullable field here. Kotlin's != is null-aware, so two null symbols
        // match, while a null never matches a name.
        if (symbol != other.symbol) return false
        // Every Double is checked with compareTo, so NaN equals NaN while 0.0 and -0.0 differ.
        // This keeps equals in step with Double.hashCode.
        if (marginRate.compareTo(other.marginRate) != 0) return false
        if (price.compareTo(other.price) != 0) return false
        if (sl.compareTo(other.sl) != 0) return false
        if (state != other.state) return false
        if (orderId != other.orderId) return false
        if (tp.compareTo(other.tp) != 0) return false
        if (type != other.type) return false
        if (volume.compareTo(other.volume) != 0) return false
        if (openTime != other.openTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = comment.hashCode()
        result = 31 * result + expiryTime.hashCode()
        // A null symbol adds 0 to the hash, which agrees with equals treating two nulls as the
        // same.
        result = 31 * result + (symbol?.hashCode() ?: 0)
        result = 31 * result + marginRate.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + sl.hashCode()
        // The Int fields state and type are added as they are, since an Int hashes to itself. For
        // example, with result 5 and state 2 this step gives 31*5+2 = 157.
        result = 31 * result + state
        result = 31 * result + orderId.hashCode()
        result = 31 * result + tp.hashCode()
        result = 31 * result + type
        result = 31 * result + volume.hashCode()
        result = 31 * result + openTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "WsDataPendingOrder(comment=$comment, expiryTime=$expiryTime, symbol=$symbol, marginRate=$marginRate, price=$price, sl=$sl, state=$state, orderId=$orderId, tp=$tp, type=$type, volume=$volume, openTime=$openTime)"
    }
}
