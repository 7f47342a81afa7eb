package app.trade.dto

import xw1.b_2

/**
 * Each property carries a b_2 key. price is private, so code outside the class sees it only
 * through toString, equals and hashCode.
 */
data class DataPosition(
    @b_2("position_id")
    val positionId: Long,
    @b_2("instrument")
    val instrument: String,
    @b_2("volume")
    val volume: Double,
    @b_2("margin_rate")
    val marginRate: Double,
    @b_2("open_price")
    val openPrice: Double,
    @b_2("open_time")
    val openTime: Long,
    @b_2("commission")
    val commission: Double,
    @b_2("price")
    private val price: Double,
    @b_2("profit")
    val profit: Double,
    @b_2("sl")
    val sl: Double,
    @b_2("swap")
    val swap: Double,
    @b_2("tp")
    val tp: Double,
    @b_2("type")
    val type: Int,
    @b_2("comment")
    val comment: String,
) {
    /**
     * This list is written out by hand, so a new constructor property stays out of the text until
     * it is added here too.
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
