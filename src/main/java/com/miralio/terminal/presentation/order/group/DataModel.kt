/*
 * Pairs an order count with an optional orders group, which default to zero and null.
 */
package com.miralio.terminal.presentation.order.group

data class DataModel(
    val count: Int = 0,
    val ordersGroup: OrdersGroup? = null
)
