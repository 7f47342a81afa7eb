/*
 * Builds a connection-model Order from a stored OrderHistoryEntity. Most fields are copied
 * unchanged; stopLoss, takeProfit and openPrice are renamed to sl, tp and entryPrice, and the type
 * goes through Order.Type.from.
 */
package app.switchmap

import app.entity.CloseReason
import app.entity.OrderHistoryEntity
import com.miralio.terminal.connection.model.Order

object OrderCloseReasonMapper {

    fun mapCloseReason(from: OrderHistoryEntity): Order {
        return Order(
            ticket = from.ticket,
            type = Order.Type.from(from.type),
            price = from.price,
            volume = from.volume,
            symbol = from.symbol,
            sl = from.stopLoss,
            tp = from.takeProfit,
            comment = from.comment,
            commission = from.commission,
            swap = from.swap,
            profit = from.profit,
            state = from.state,
            marginRate = from.marginRate,
            entryPrice = from.openPrice,
            closePrice = from.closePrice,
            openTime = from.openTime,
            closeTime = from.closeTime,
            closeReason = when (from.closeReason) {
                // Only four entity reasons are mapped, e.g. TAKE_PROFIT becomes TakeProfit and
                // STOP_OUT becomes CymeNex; any other value yields a null closeReason instead of
                // failing.
                CloseReason.USER -> com.miralio.terminal.connection.model.CloseReason.User
                CloseReason.TAKE_PROFIT -> com.miralio.terminal.connection.model.CloseReason.TakeProfit
                CloseReason.STOP_LOSS -> com.miralio.terminal.connection.model.CloseReason.StopLoss
                CloseReason.STOP_OUT -> com.miralio.terminal.connection.model.CloseReason.CymeNex

                else -> null
            }
        )
    }
}
