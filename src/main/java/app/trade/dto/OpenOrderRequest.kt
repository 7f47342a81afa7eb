package app.trade.dto

import xw1.b_2

data class OpenOrderRequest(
    @b_2("order")
    private val order: Order
) {
    override fun toString(): String {
        return "OpenOrderRequest(order=$order)"
    }

    /**
     * Only comment has a default. deviation, instrument, price, sl, tp, type and volume must be
     * passed when building an order.
     */
    data class Order(
        @b_2("comment")
        private val comment: String = "",
        @b_2("deviation")
        private val deviation: Int,
        @b_2("instrument")
        private val instrument: String,
        @b_2("price")
        private val price: Double,
        @b_2("sl")
        private val sl: Double,
        @b_2("tp")
        private val tp: Double,
        @b_2("type")
        private val type: Int,
        @b_2("volume")
        private val volume: Double
    ) {
        /**
         * The list is hand-written in constructor order, so a new property appears here only once
         * added.
         */
        override fun toString(): String {
            return "Order(" +
                    "comment=$comment, " +
                    "deviation=$deviation, " +
                    "instrument=$instrument, " +
                    "price=$price, " +
                    "sl=$sl, " +
                    "tp=$tp, " +
                    "type=$type, " +
                    "volume=$volume" +
                    ")"
        }
    }
}
