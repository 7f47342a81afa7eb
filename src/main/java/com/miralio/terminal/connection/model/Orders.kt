/*
 * Gives any list of orders a totalProfit that sums each order's profit, so an empty list gives
 * 0.0.
 */
package com.miralio.terminal.connection.model

val List<Order>.totalProfit: Double
    get() {
        var total = 0.0
        forEach { total += it.profit }
        return total
    }
