package app.trade.dto

import com.google.gson.annotations.SerializedName

/**
 * The property is named order but its SerializedName key is "position", so renaming the property leaves the
 * key unchanged.
 */
data class ModifyPositionRequest(
    @SerializedName("position")
    private val order: Order
) {
    override fun toString(): String {
        return "ModifyPositionRequest(order=$order)"
    }

    data class Order(
        @SerializedName("sl")
        private val sl: Double,
        @SerializedName("tp")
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
