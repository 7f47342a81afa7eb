/*
 * Holds closed positions read from a JSON positions array. Each entry carries open and close price
 * and time, profit, commission, swap, fee and an integer reason. Only instrument is a nullable
 * type, so Kotlin code reading history entries must handle a null instrument. fee, timeCreate and
 * timeUpdate are private, but as constructor properties they still take part in the generated
 * equals and hashCode.
 */
package app.trade.dto

import com.google.gson.annotations.SerializedName

data class DataPositionsHistory(
    @SerializedName("positions")
    val positions: List<Position>
) {
    override fun toString(): String {
        return "DataPositionsHistory(positions=$positions)"
    }

    /**
     * Because equals compares every constructor property, two entries with the same positionId but
     * a different fee or timeUpdate are not equal. Deduplicating by equality therefore gives
     * different results from deduplicating by positionId.
     */
    data class Position(
        @SerializedName("close_price")
        val closePrice: Double,
        @SerializedName("close_time")
        val closeTime: Long,
        @SerializedName("comment")
        val comment: String,
        @SerializedName("commission")
        val commission: Double,
        @SerializedName("fee")
        private val fee: Double,
        @SerializedName("instrument")
        val instrument: String?,
        @SerializedName("open_price")
        val openPrice: Double,
        @SerializedName("open_time")
        val openTime: Long,
        @SerializedName("profit")
        val profit: Double,
        @SerializedName("sl")
        val sl: Double,
        @SerializedName("swap")
        val swap: Double,
        @SerializedName("position_id")
        val positionId: Long,
        @SerializedName("time_create")
        private val timeCreate: Long,
        @SerializedName("time_update")
        private val timeUpdate: Long,
        @SerializedName("tp")
        val tp: Double,
        @SerializedName("type")
        val type: Int,
        @SerializedName("volume")
        val volume: Double,
        @SerializedName("reason")
        val reason: Int
    ) {
        /**
         * Prints all eighteen properties in constructor order, private ones included. A null
         * instrument appears as instrument=null.
         */
        override fun toString(): String {
            return "Position(" +
                    "closePrice=$closePrice, " +
                    "closeTime=$closeTime, " +
                    "comment=$comment, " +
                    "commission=$commission, " +
                    "fee=$fee, " +
                    "instrument=$instrument, " +
                    "openPrice=$openPrice, " +
                    "openTime=$openTime, " +
                    "profit=$profit, " +
                    "sl=$sl, " +
                    "swap=$swap, " +
                    "positionId=$positionId, " +
                    "timeCreate=$timeCreate, " +
                    "timeUpdate=$timeUpdate, " +
                    "tp=$tp, " +
                    "type=$type, " +
                    "volume=$volume, " +
                    "reason=$reason" +
                    ")"
        }
    }
}
