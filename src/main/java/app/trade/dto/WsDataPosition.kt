/*
 * Holds one position read from JSON, with Gson matching keys to fields such as instrument to
 * symbol and open_price to openPrice. equals checks all eighteen fields, and hashCode folds the
 * same eighteen in the same order with multiplier 31, so equal positions always hash alike. Only
 * symbol and closePrice may be null.
 */
package app.trade.dto

import com.google.gson.annotations.SerializedName

class WsDataPosition(
    @SerializedName("position_id")
    val positionId: Long,

    @SerializedName("type")
    val type: Int,

    @SerializedName("price")
    val price: Double,

    @SerializedName("volume")
    val volume: Double,

    @SerializedName("instrument")
    val symbol: String?,

    @SerializedName("sl")
    val sl: Double,

    @SerializedName("tp")
    val tp: Double,

    @SerializedName("comment")
    val comment: String,

    @SerializedName("commission")
    val commission: Double,

    @SerializedName("swap")
    val swap: Double,

    @SerializedName("profit")
    val profit: Double,

    @SerializedName("state")
    val state: Int,

    @SerializedName("margin_rate")
    val marginRate: Double,

    @SerializedName("open_price")
    val openPrice: Double,

    @SerializedName("close_price")
    val closePrice: Double?,

    @SerializedName("open_time")
    val openTime: Long,

    @SerializedName("close_time")
    val closeTime: Long,

    @SerializedName("reason")
    val reason: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WsDataPosition

        if (positionId != other.positionId) return false
        if (type != other.type) return false
        // Non-null Doubles use compareTo rather than ==, so NaN matches NaN and 0.0 differs from
        // -0.0, in line with Double.hashCode.
        if (price.compareTo(other.price) != 0) return false
        if (volume.compareTo(other.volume) != 0) return false
        if (symbol != other.symbol) return false
        if (sl.compareTo(other.sl) != 0) return false
        if (tp.compareTo(other.tp) != 0) return false
        if (comment != other.comment) return false
        if (commission.compareTo(other.commission) != 0) return false
        if (swap.compareTo(other.swap) != 0) return false
        if (profit.compareTo(other.profit) != 0) return false
        if (state != other.state) return false
        if (marginRate.compareTo(other.marginRate) != 0) return false
        if (openPrice.compareTo(other.openPrice) != 0) return false
        // Boxed comparison via equals(), not IEEE 754
        if ((closePrice as Any?) != other.closePrice) return false
        if (openTime != other.openTime) return false
        if (closeTime != other.closeTime) return false
        if (reason != other.reason) return false

        return true
    }

    /**
     * Each step multiplies the running result by 31 before adding the next field, so field order
     * changes the hash. For example, positionId 1 hashes to 1, and then type 2 gives 31*1+2 = 33.
     */
    override fun hashCode(): Int {
        var result = positionId.hashCode()
        // The Int fields type, state and reason are added unhashed, since an Int's hash is its own
        // value.
        result = 31 * result + type
        result = 31 * result + price.hashCode()
        result = 31 * result + volume.hashCode()
        result = 31 * result + (symbol?.hashCode() ?: 0)
        result = 31 * result + sl.hashCode()
        result = 31 * result + tp.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + commission.hashCode()
        result = 31 * result + swap.hashCode()
        result = 31 * result + profit.hashCode()
        result = 31 * result + state
        result = 31 * result + marginRate.hashCode()
        result = 31 * result + openPrice.hashCode()
        // A null closePrice or symbol adds 0, so two positions that both lack the value still hash
        // the same.
        result = 31 * result + (closePrice?.hashCode() ?: 0)
        result = 31 * result + openTime.hashCode()
        result = 31 * result + closeTime.hashCode()
        result = 31 * result + reason
        return result
    }

    /**
     * A missing closePrice prints as null, because string templates render a null reference as
     * that text.
     */
    override fun toString(): String {
        return "WsDataPosition(positionId=$positionId, type=$type, price=$price, volume=$volume, symbol=$symbol, sl=$sl, tp=$tp, comment=$comment, commission=$commission, swap=$swap, profit=$profit, state=$state, marginRate=$marginRate, openPrice=$openPrice, closePrice=$closePrice, openTime=$openTime, closeTime=$closeTime, reason=$reason)"
    }
}
