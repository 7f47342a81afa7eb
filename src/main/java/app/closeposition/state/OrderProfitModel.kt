/*
 * Pairs an order with its computed profit, stored as a Double.
 */
package app.closeposition.state

import com.miralio.terminal.connection.model.Order

data class OrderProfitModel(
    val order: Order,
    val profit: Double,
)
