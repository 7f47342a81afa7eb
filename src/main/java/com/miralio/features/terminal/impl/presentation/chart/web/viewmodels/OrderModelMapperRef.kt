/*
 * Wraps the receiver's map as a function from Order to OrderModel, so it can be passed where an
 * (Order) -> OrderModel is expected.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.presentation.chart.web.models.OrderModel
import com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.datamappers.DataMapper
import com.miralio.terminal.connection.model.Order

internal class OrderModelMapperRef (
    private val receiver: DataMapper
) : (Order) -> OrderModel {
    override fun invoke(order: Order): OrderModel = receiver.map(order)
}
