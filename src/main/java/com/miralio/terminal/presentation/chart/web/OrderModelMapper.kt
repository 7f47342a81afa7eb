/*
 * Converts one Order to an OrderModel through DataMapper's one-argument mapping and adds no other
 * logic.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.presentation.chart.web.model.OrderModel

object OrderModelMapper {
    fun toOrderModel(order: Order): OrderModel {
        return DataMapper.map(order)
    }
}
