/*
 * Pairs an order count with an optional group; both default to empty.
 */
package com.miralio.features.terminal.impl.presentation.order.group.models

internal data class DataModel(
    val count: Int = 0,
    val ordersGroup: OrdersGroup? = null
)
