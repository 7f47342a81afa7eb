/*
 * Holds one pending order's ticket, price, side and display strings, works out from its side
 * whether it is a buy, and compares by value over all ten constructor fields.
 */
package app.performance.model

import app.chart.model.OrderSide

class PendingOrder(
    val ticket: Long,
    var price: Float,
    val type: OrderType,
    val orderType: OrderSide,
    val label: String,
    profit: Double = 0.0,
    formattedProfit: String = "",
    val formattedPrice: String,
    val formattedVolume: String,
    val isValid: Boolean = true
) {
    var profit: Double = profit
        private set
    var formattedProfit: String = formattedProfit
        private set
    /**
     * Left out of equals, hashCode and toString, since it follows from orderType.
     */
    val isBuy: Boolean

    init {
        // Only the four buy sides set this to true; every other side gives false.
        this.isBuy = orderType == OrderSide.BUY || orderType == OrderSide.BUY_LIMIT || orderType == OrderSide.BUY_STOP || orderType == OrderSide.BUY_STOP_LIMIT
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingOrder) return false
        // Floats and doubles go through compareTo, so NaN equals NaN while 0.0 and -0.0 differ,
        // which matches the bit-based hashes below.
        return ticket == other.ticket &&
               price.compareTo(other.price) == 0 &&
               type == other.type &&
               orderType == other.orderType &&
               label == other.label &&
               profit.compareTo(other.profit) == 0 &&
               formattedProfit == other.formattedProfit &&
               formattedPrice == other.formattedPrice &&
               formattedVolume == other.formattedVolume &&
               isValid == other.isValid
    }

    override fun hashCode(): Int {
        // Folds the same ten fields as equals, in the same order, multiplying by 31 at each step;
        // keep both lists in step when adding a field.
        var result = java.lang.Long.hashCode(ticket)
        result = 31 * result + java.lang.Float.hashCode(price)
        result = 31 * result + type.hashCode()
        result = 31 * result + orderType.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + java.lang.Double.hashCode(profit)
        result = 31 * result + formattedProfit.hashCode()
        result = 31 * result + formattedPrice.hashCode()
        result = 31 * result + formattedVolume.hashCode()
        result = 31 * result + java.lang.Boolean.hashCode(isValid)
        return result
    }

    override fun toString(): String {
        return "PendingOrder(ticket=$ticket, price=$price, type=$type, orderType=$orderType, label=$label, profit=$profit, formattedProfit=$formattedProfit, formattedPrice=$formattedPrice, formattedVolume=$formattedVolume, isValid=$isValid)"
    }
}
