package app.trade.dto

import xw1.b_2

/**
 * The property is named order but its b_2 key is "position", so renaming the property leaves the
 * key unchanged.
 */
data class ModifyPositionRequest(
    @b_2("position")
    private val order: Order
) {
    override fun toString(): String {
        return "ModifyPositionRequest(order=$order)"
    }

    data class Order(
        @b_2("sl")
        private val sl: Double,
        @b_2("tp")
        private val tp: Double
    ) {
        override fun toString(): String {
            return "Order(" +
                "sl=$sl, " +
                "tp=$tp" +
                ")"
        }
    }

}
