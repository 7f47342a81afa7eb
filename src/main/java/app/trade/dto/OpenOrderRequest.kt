/*
 * Builds the body for opening an order: an Order nested under the key order, holding instrument,
 * type, volume, price, sl, tp, deviation and comment. Every property is private, so callers can
 * set the values but read them back only through toString, equals and hashCode.
 */
package app.trade.dto

import com.google.gson.annotations.SerializedName

data class OpenOrderRequest(
    @SerializedName("order")
    private val order: Order
) {
    override fun toString(): String {
        return "OpenOrderRequest(order=$order)"
    }

    /**
     * comment comes first but has a default while the later parameters do not. A caller omitting
     * it must therefore pass the remaining arguments by name, and an empty comment is then
     * serialized.
     */
    data class Order(
        @SerializedName("comment")
        private val comment: String = "",
        @SerializedName("deviation")
        private val deviation: Int,
        @SerializedName("instrument")
        private val instrument: String,
        @SerializedName("price")
        private val price: Double,
        @SerializedName("sl")
        private val sl: Double,
        @SerializedName("tp")
        private val tp: Double,
        @SerializedName("type")
        private val type: Int,
        @SerializedName("volume")
        private val volume: Double
    ) {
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
