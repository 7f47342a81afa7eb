package app.trade.dto

import xw1.b_2

data class ModifyPendingOrderRequest(
    @b_2("order")
    private val order: Order
) {
    /**
     * The nested Order prints through its own toString, so all four values appear.
     */
    override fun toString(): String {
        return "ModifyPendingOrderRequest(order=$order)"
    }

    /**
     * expDate defaults to 0 when left out, while price, sl and tp must always be passed.
     */
    data class Order(
        @b_2("price")
        private val price: Double,
        @b_2("sl")
        private val sl: Double,
        @b_2("tp")
        private val tp: Double,
        @b_2("exp_date")
        private val expDate: Long = 0L
    ) {
        override fun toString(): String {
            return "Order(" +
                "price=$price, " +
                "sl=$sl, " +
                "tp=$tp, " +
                "expDate=$expDate" +
                ")"
        }
    }

}
