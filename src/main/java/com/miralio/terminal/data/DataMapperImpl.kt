/*
 * Converts orders in both directions between the API model and the connection model, so one
 * injectable object serves both DataMapper interfaces. Each map call copies the fields
 * positionally into the target constructor. It translates the order type through Order.Type.from
 * and type.id, and it translates the close reason by matching enum cases.
 */
package com.miralio.terminal.data

import com.miralio.android.pa.api.model.Order as ApiOrder
import com.miralio.terminal.api.data.mapper.DataMapper
import com.miralio.terminal.connection.model.CloseReason
import com.miralio.terminal.connection.model.Order
import javax.inject.Inject

class DataMapperImpl @Inject constructor() : DataMapper, com.miralio.features.terminal.api.data.mapper.DataMapper {

    /**
     * Only the four named cases carry over. Any other value, including null, maps to null, so a
     * close reason added to one enum comes out as null unless it is also listed here and in
     * toCloseReason.
     */
    private fun toOrderCloseReason(from: CloseReason?): ApiOrder.CloseReason? = when (from) {
        CloseReason.TakeProfit -> ApiOrder.CloseReason.TakeProfit
        CloseReason.StopLoss -> ApiOrder.CloseReason.StopLoss
        CloseReason.CymeNex -> ApiOrder.CloseReason.CymeNex
        CloseReason.User -> ApiOrder.CloseReason.User
        else -> null
    }

    private fun toCloseReason(from: ApiOrder.CloseReason?): CloseReason? = when (from) {
        ApiOrder.CloseReason.TakeProfit -> CloseReason.TakeProfit
        ApiOrder.CloseReason.StopLoss -> CloseReason.StopLoss
        ApiOrder.CloseReason.CymeNex -> CloseReason.CymeNex
        ApiOrder.CloseReason.User -> CloseReason.User
        else -> null
    }

    override fun map(from: ApiOrder): Order {
        // The arguments are positional and follow the same order as map(Order) below, so a new
        // field must be inserted at the same place in both.
        return Order(
            from.ticket,
            Order.Type.from(from.type),
            from.price,
            from.volume,
            from.symbol,
            from.sl,
            from.tp,
            from.comment,
            from.commission,
            from.swap,
            from.profit,
            from.state,
            from.marginRate,
            from.openPrice,
            from.closePrice,
            from.openTime,
            from.closeTime,
            toCloseReason(from.closeReason)
        )
    }

    override fun map(from: Order): ApiOrder {
        return ApiOrder(
            from.ticket,
            from.type.id,
            from.price,
            from.volume,
            from.symbol,
            from.sl,
            from.tp,
            from.comment,
            from.commission,
            from.swap,
            from.profit,
            from.state,
            from.marginRate,
            from.openPrice,
            from.closePrice,
            from.openTime,
            from.closeTime,
            toOrderCloseReason(from.closeReason)
        )
    }
}
