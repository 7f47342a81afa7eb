/*
 * Converts orders between the connection model and the storage entity in both directions,
 * including the close-reason enums; only the entity side carries an account number.
 */
package com.miralio.terminal.connection.repository.order.datamapper

import com.miralio.storage.entity.OrderEntity
import com.miralio.terminal.connection.model.CloseReason
import com.miralio.terminal.connection.model.Order
import javax.inject.Inject

class DataMapper @Inject constructor() {

    /**
     * Maps each model close reason to the entity constant of the same name; null input, or any
     * value not listed here, yields null.
     */
    fun toEntityCloseReason(from: CloseReason?) =
        when (from) {
            CloseReason.User -> OrderEntity.CloseReason.User
            CloseReason.TakeProfit -> OrderEntity.CloseReason.TakeProfit
            CloseReason.StopLoss -> OrderEntity.CloseReason.StopLoss
            CloseReason.CymeNex -> OrderEntity.CloseReason.CymeNex
            else -> null
        }

    /**
     * Inverse of toEntityCloseReason with the same null fallback, so a reason survives a round
     * trip only if both enums list it.
     */
    fun toCloseReason(from: OrderEntity.CloseReason?) =
        when (from) {
            OrderEntity.CloseReason.User -> CloseReason.User
            OrderEntity.CloseReason.TakeProfit -> CloseReason.TakeProfit
            OrderEntity.CloseReason.StopLoss -> CloseReason.StopLoss
            OrderEntity.CloseReason.CymeNex -> CloseReason.CymeNex
            else -> null
        }

    /**
     * Arguments before closeReason are positional, so their order must match the Order
     * constructor; the stored type id is turned back into Order.Type through Order.Type.from.
     */
    fun map(from: OrderEntity): Order = Order(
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
        closeReason = toCloseReason(from.closeReason)
    )

    /**
     * The account number comes from the caller because Order has none; equity and marginLevel are
     * always written as null.
     */
    fun map(accountNumber: String, from: Order): OrderEntity = OrderEntity(
        ticket = from.ticket,
        accountNumber = accountNumber,
        type = from.type.id,
        price = from.price,
        volume = from.volume,
        symbol = from.symbol,
        sl = from.sl,
        tp = from.tp,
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
        equity = null,
        marginLevel = null,
        closeReason = toEntityCloseReason(from.closeReason)
    )
}
