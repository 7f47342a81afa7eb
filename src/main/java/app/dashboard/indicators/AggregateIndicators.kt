/*
 * Bundles optional net-profit, order-count and trading-volume figures with one timestamp.
 */
package app.dashboard.indicators

import java.util.Date

data class AggregateIndicators(
    val netProfit: NetProfit?,
    val ordersNumber: OrdersNumber?,
    val timestamp: Date,
    val tradingVolume: TradingVolume?
)
