/*
 * Models the reply to opening an order. Gson fills the nested Order from the JSON key named in
 * each @SerializedName, so for example the key price lands in openPrice. The outer class wraps
 * that one Order and passes equality, hashing and text output to it, so two replies are equal
 * exactly when their orders are.
 */
package app.trade.dto

import com.google.gson.annotations.SerializedName

class OrderOpenResponse(
        @SerializedName("order")
        val order: Order
) {
    class Order(
            @SerializedName("price")
            val openPrice: Double,
            @SerializedName("position_id")
            val positionId: Long,
            @SerializedName("order_id")
            val orderId: Long,
            @SerializedName("time")
            val time: Long
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Order

            // Unlike ==, compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0.
            // Double.hashCode splits these values the same way, so equal orders always hash alike.
            if (openPrice.compareTo(other.openPrice) != 0) return false
            if (positionId != other.positionId) return false
            if (orderId != other.orderId) return false
            if (time != other.time) return false

            return true
        }

        override fun hashCode(): Int {
            var result = openPrice.hashCode()
            result = 31 * result + positionId.hashCode()
            result = 31 * result + orderId.hashCode()
            result = 31 * result + time.hashCode()
            return result
        }

        override fun toString(): String {
            return "Order(openPrice=$openPrice, positionId=$positionId, orderId=$orderId, time=$time)"
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderOpenResponse

        if (order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        return order.hashCode()
    }

    override fun toString(): String {
        return "OrderOpenResponse(order=$order)"
    }

}
