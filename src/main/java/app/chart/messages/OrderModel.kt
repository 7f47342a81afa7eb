/*
 * Describes one order as a data class whose eight values type, price, volume, symbol, sl, tp,
 * openPrice and showProfit must be given, while the other eleven fields have defaults.
 */
package app.chart.messages

/**
 * Because ticket has a default yet comes first, leaving it out means passing the later values by
 * name.
 */
data class OrderModel(
    val ticket: Long = 0,
    val type: Int,
    val price: Double,
    val volume: Double,
    val symbol: String,
    val sl: Double,
    val tp: Double,
    val comment: String = "",
    val commission: Double = 0.0,
    val swap: Double = 0.0,
    val profit: Double = 0.0,
    val state: Int = 0,
    val marginRate: Double = 0.0,
    val openPrice: Double,
    val closePrice: Double = 0.0,
    val openTime: Long = 0,
    val closeTime: Long = 0,
    val showProfit: Boolean,
    val selected: Boolean = false
) : ChartColorScheme {
    /**
     * Prints all nineteen fields in declaration order, defaults included, so an order built from
     * only the required values still shows ticket=0 and selected=false.
     */
    override fun toString(): String {
        return "OrderModel(ticket=" + ticket + ", type=" + type + ", price=" + price + ", volume=" + volume + ", symbol=" + symbol + ", sl=" + sl + ", tp=" + tp + ", comment=" + comment + ", commission=" + commission + ", swap=" + swap + ", profit=" + profit + ", state=" + state + ", marginRate=" + marginRate + ", openPrice=" + openPrice + ", closePrice=" + closePrice + ", openTime=" + openTime + ", closeTime=" + closeTime + ", showProfit=" + showProfit + ", selected=" + selected + ")"
    }
}
