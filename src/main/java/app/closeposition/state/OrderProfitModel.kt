package app.closeposition.state

import app.instrument.Order

/**
 * Pairs an order with the profit value computed for it.
 */
data class OrderProfitModel(
    val order: Order,
    val profit: Double,
)
