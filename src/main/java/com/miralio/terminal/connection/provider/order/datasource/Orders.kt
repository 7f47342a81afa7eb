/*
 * Holds the orders and pendings lists that OrderDataSource.getOrders returns in one emission.
 */
package com.miralio.terminal.connection.provider.order.datasource

import com.miralio.terminal.connection.model.Order

internal data class Orders(
    val orders: List<Order>,
    val pendings: List<Order>,
)
