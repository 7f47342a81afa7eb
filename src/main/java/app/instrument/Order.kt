/*
 * Serializable order record whose integer type code maps to OrderType and whose closeTime and
 * closeReason drive the derived close-state checks; most money fields default to zero.
 */
package app.instrument

import java.io.Serializable

data class Order(
    val ticket: Long,
    val type: Int,
    val price: Double,
    val volume: Double,
    val symbol: String,
    val stopLoss: Double,
    val takeProfit: Double,
    val comment: String = "",
    val commission: Double = 0.0,
    val swap: Double = 0.0,
    val profit: Double = 0.0,
    val state: Int = 0,
    val marginRate: Double = 0.0,
    val openPrice: Double,
    val closePrice: Double = 0.0,
    val openTime: Long,
    val closeTime: Long = 0,
    val closeReason: CloseReason? = null
) : Serializable  {
    /**
     * Scans OrderType values on every access, and a code with no match yields OrderType.Unknown
     * instead of throwing.
     */
    val orderType: OrderType get() = OrderType.values().firstOrNull { it.code == this.type } ?: OrderType.Unknown

    /**
     * A closeTime of 0 means open, so any other value, even negative, counts as closed.
     */
    val isClosed get() = closeTime != 0L

    val closedByStopLoss get() = closeReason == CloseReason.StopLoss

    val closedByTakeProfit get() = closeReason == CloseReason.TakeProfit

    /**
     * Both orders must be take-profit types on one symbol with different type codes, so an order
     * never pairs with itself.
     */
    fun isPairedWith(order: Order) = symbol == order.symbol && order.isTakeProfitOrder && isTakeProfitOrder && order.type != type

    val isStopLossOrder get() = orderType.isStopLoss()

    /**
     * A zero profit, including the default, counts as profitable.
     */
    val isProfitable get() = profit >= 0.0

    val isTakeProfitOrder get() = orderType.isTakeProfit()

    /**
     * Levels of 0.0 or below read as no stop loss, and the same rule holds for take profit.
     */
    val hasStopLoss get() = stopLoss > 0.0

    val hasTakeProfit get() = takeProfit > 0.0

    override fun toString() =
        "Order(ticket=$ticket, type=$type, price=$price, volume=$volume, symbol=$symbol, " +
            "sl=$stopLoss, tp=$takeProfit, comment=$comment, commission=$commission, swap=$swap, " +
            "profit=$profit, state=$state, marginRate=$marginRate, openPrice=$openPrice, " +
            "closePrice=$closePrice, openTime=$openTime, closeTime=$closeTime, closeReason=$closeReason)"
}
