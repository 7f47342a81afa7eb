/*
 * Wraps a pending order's new price, sl, tp and expiry under the JSON key order. Every property is
 * private, so values are set only through the constructor.
 */
package app.trade.dto

import com.google.gson.annotations.SerializedName

data class ModifyPendingOrderRequest(
    @SerializedName("order")
    private val order: Order
) {
    override fun toString(): String {
        return "ModifyPendingOrderRequest(order=$order)"
    }

    /**
     * expDate defaults to 0L, and Gson writes that value as exp_date whenever the caller passes
     * none.
     */
    data class Order(
        @SerializedName("price")
        private val price: Double,
        @SerializedName("sl")
        private val sl: Double,
        @SerializedName("tp")
        private val tp: Double,
        @SerializedName("exp_date")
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
