package app.instrument

/**
 * The server's order types; code is the type code that Order.type holds.
 */
enum class OrderType(val code: Int) {
    BUY(0),
    SELL(1),
    BuyLimit(2),
    SellLimit(3),
    BuyStop(4),
    SellStop(5),
    BuyStopLimit(6),
    SellStopLimit(7),
    Unknown(-1);

    /**
     * Pending orders open at a price the user sets; market orders take the current quote.
     */
    val isCustomPrice: Boolean
        get() = isPending()

    fun isBuy(): Boolean = this == BUY || this == BuyLimit || this == BuyStop || this == BuyStopLimit

    fun isSell(): Boolean = this == SELL || this == SellLimit || this == SellStop || this == SellStopLimit

    fun isMarket(): Boolean = this == BUY || this == SELL

    fun isLimit(): Boolean = this == BuyLimit || this == SellLimit

    fun isStop(): Boolean = this == BuyStop || this == SellStop

    fun isStopLimit(): Boolean = this == BuyStopLimit || this == SellStopLimit

    fun isPending(): Boolean = isLimit() || isStop() || isStopLimit()

    /**
     * A pending order's price line can be moved on the chart.
     */
    fun isEditable(): Boolean = isPending()

    /**
     * A pending order gets a preview line at its price before it is placed.
     */
    fun isPreviewable(): Boolean = isPending()
}
