package app.switchmap

import app.entity.CloseReason
import app.entity.OrderHistoryEntity
import app.instrument.Order

/**
 * Copies every field of the history entity into an Order unchanged; only closeReason is
 * translated, because the entity and instrument packages each define their own CloseReason type.
 */
object OrderCloseReasonMapper {

    fun mapCloseReason(from: OrderHistoryEntity): Order {
        return Order(
            ticket = from.ticket,
            type = from.type,
            price = from.price,
            volume = from.volume,
            symbol = from.symbol,
            stopLoss = from.stopLoss,
            takeProfit = from.takeProfit,
            comment = from.comment,
            commission = from.commission,
            swap = from.swap,
            profit = from.profit,
            state = from.state,
            marginRate = from.marginRate,
            openPrice = from.openPrice,
            closePrice = from.closePrice,
            openTime = from.openTime,
            closeTime = from.closeTime,
            closeReason = when (from.closeReason) {
                // Any entity reason not listed here becomes null, so Order must accept a null
                // closeReason.
                CloseReason.USER -> app.instrument.CloseReason.User
                CloseReason.TAKE_PROFIT -> app.instrument.CloseReason.TakeProfit
                CloseReason.STOP_LOSS -> app.instrument.CloseReason.StopLoss
                CloseReason.STOP_OUT -> app.instrument.CloseReason.CymeNex

                else -> null
            }
        )
    }
}
