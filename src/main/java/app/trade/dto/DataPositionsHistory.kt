package app.trade.dto

import xw1.b_2

data class DataPositionsHistory(
    @b_2("positions")
    val positions: List<Position>
) {
    /**
     * Each entry renders through Position.toString, including its private fields.
     */
    override fun toString(): String {
        return "DataPositionsHistory(positions=$positions)"
    }

    /**
     * instrument is the only nullable field here. fee, timeCreate and timeUpdate are private, so
     * they can be read only through toString, equals and hashCode.
     */
    data class Position(
        @b_2("close_price")
        val closePrice: Double,
        @b_2("close_time")
        val closeTime: Long,
        @b_2("comment")
        val comment: String,
        @b_2("commission")
        val commission: Double,
        @b_2("fee")
        private val fee: Double,
        @b_2("instrument")
        val instrument: String?,
        @b_2("open_price")
        val openPrice: Double,
        @b_2("open_time")
        val openTime: Long,
        @b_2("profit")
        val profit: Double,
        @b_2("sl")
        val sl: Double,
        @b_2("swap")
        val swap: Double,
        @b_2("position_id")
        val positionId: Long,
        @b_2("time_create")
        private val timeCreate: Long,
        @b_2("time_update")
        private val timeUpdate: Long,
        @b_2("tp")
        val tp: Double,
        @b_2("type")
        val type: Int,
        @b_2("volume")
        val volume: Double,
        @b_2("reason")
        val reason: Int
    ) {
        /**
         * An absent instrument prints as null. The field list is hand-written, so new constructor
         * properties must be appended here to appear.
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
