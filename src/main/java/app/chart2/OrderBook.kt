/*
 * Bundles an order provider with the market context it belongs to.
 */
package app.chart2

import app.orders3.OrderProvider
import app.trading.MarketContext

class OrderBook(val orderProvider: OrderProvider, val market: MarketContext)
