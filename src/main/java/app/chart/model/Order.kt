/*
 * Holds one trade order's times, prices, side and display strings, with mutable commission and
 * comment set after construction.
 */
package app.chart.model

data class Order(
    val ticket: Long = 0, val openTime: Long = 0L, val closeTime: Long? = null,
    val openPrice: Float, val closePrice: Float? = null, val type: OrderSide?,
    val formattedOpenPrice: String = "", val formattedVolume: String = "",
) {
    var commission: kotlin.Float = 0.0f
    var comment: String = ""

    /**
     * True only for the four buy-side OrderSide values; a null type or any sell side yields false.
     */
    val isBuy: Boolean
        get() = type == OrderSide.BUY || type == OrderSide.BUY_LIMIT || type == OrderSide.BUY_STOP ||
            type == OrderSide.BUY_STOP_LIMIT
}
