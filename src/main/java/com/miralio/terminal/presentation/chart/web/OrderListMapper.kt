/*
 * Converts each order to an OrderModel through DataMapper, keeping the list order.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.presentation.chart.web.model.OrderModel

class OrderListMapper {
    suspend fun mapOrders(
        orders: List<Order>,
        order: Order?,
        includeAll: Boolean,
    ): List<OrderModel> {
        val hasOrder = order != null
        return orders.map {
            // The flag is true only when includeAll is set and no single order is given. For
            // example, includeAll true with a null order passes true, while any non-null order
            // passes false.
            DataMapper.map(it, includeAll && !hasOrder)
        }
    }
}
