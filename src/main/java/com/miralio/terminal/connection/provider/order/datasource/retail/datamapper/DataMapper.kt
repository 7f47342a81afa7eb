/*
 * Converts retail API responses and data-layer records into the shared Order model, and translates
 * numeric close reasons and CloseMode values into domain values. Each map overload copies the
 * fields its source type carries, so the history and data position mappings are the only ones that
 * set close fields. Every mapping sets the type through Order.Type.from. Mappings that take the
 * symbol from a nullable field force it with !!, so a missing symbol throws instead of producing
 * an Order. The close reason lookup is shared by the history and data position mappings.
 */
package com.miralio.terminal.connection.provider.order.datasource.retail.datamapper

import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.connection.model.CloseReason
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.order.datasource.retail.api.RetailOrderApi
import com.miralio.terminal.connection.provider.order.datasource.retail.model.DataDeal
import com.miralio.terminal.connection.provider.order.datasource.retail.model.DataPendingOrder
import com.miralio.terminal.connection.provider.order.datasource.retail.model.DataPosition

internal object DataMapper {

    /**
     * Codes outside the listed set map to null; for example, reason 1 or 7 falls to else, and the
     * mapped Order then has a null closeReason.
     */
    fun closeReason(reason: Int): CloseReason? = when (reason) {
        0 -> CloseReason.MTDesktop
        2 -> CloseReason.User
        3 -> CloseReason.StopLoss
        4 -> CloseReason.TakeProfit
        5 -> CloseReason.CymeNex
        16 -> CloseReason.MTMobile
        17 -> CloseReason.MTWeb
        else -> null
    }

    /**
     * For an open position, entryPrice repeats openPrice, and no close price, close time or close
     * reason is passed.
     */
    fun map(from: RetailOrderApi.Positions.Position): Order =
        Order(
            ticket = from.ticket,
            type = Order.Type.from(from.type),
            price = from.openPrice,
            volume = from.volume,
            symbol = from.instrument,
            sl = from.sl,
            tp = from.tp,
            comment = from.comment,
            commission = from.commission,
            swap = from.swap,
            profit = from.profit,
            marginRate = from.marginRate,
            entryPrice = from.openPrice,
            openTime = from.openTime,
        )

    /**
     * Only price, not openPrice, is available here, so it feeds both price and entryPrice;
     * commission, swap and profit are not passed.
     */
    fun map(from: RetailOrderApi.Order): Order =
        Order(
            ticket = from.ticket,
            type = Order.Type.from(from.type),
            price = from.price,
            volume = from.volume,
            symbol = from.instrument,
            sl = from.sl,
            tp = from.tp,
            comment = from.comment,
            marginRate = from.marginRate,
            entryPrice = from.price,
            openTime = from.openTime,
        )

    /**
     * A history entry with a null instrument throws NullPointerException here. The reason code
     * goes through closeReason, so an unknown code gives a null closeReason and does not fail.
     */
    fun map(from: RetailOrderApi.PositionsHistory.Position): Order =
        Order(
            ticket = from.ticket,
            type = Order.Type.from(from.type),
            price = from.openPrice,
            volume = from.volume,
            symbol = from.instrument!!,
            sl = from.sl,
            tp = from.tp,
            comment = from.comment,
            commission = from.commission,
            swap = from.swap,
            profit = from.profit,
            entryPrice = from.openPrice,
            closePrice = from.closePrice,
            openTime = from.openTime,
            closeTime = from.closeTime,
            closeReason = closeReason(from.reason),
        )

    /**
     * The ticket comes from positionId. A null closePrice becomes 0.0, so an open position reports
     * a close price of 0.0 rather than null.
     */
    fun map(from: DataPosition): Order =
        Order(
            ticket = from.positionId,
            type = Order.Type.from(from.type),
            price = from.openPrice,
            volume = from.volume,
            symbol = from.symbol!!,
            sl = from.sl,
            tp = from.tp,
            comment = from.comment,
            commission = from.commission,
            swap = from.swap,
            profit = from.profit,
            state = from.state,
            marginRate = from.marginRate,
            entryPrice = from.openPrice,
            closePrice = from.closePrice ?: 0.0,
            openTime = from.openTime,
            closeTime = from.closeTime,
            closeReason = closeReason(from.reason),
        )

    /**
     * Profit is set to 0.0 explicitly for a pending order, and neither commission nor swap is
     * passed.
     */
    fun map(from: DataPendingOrder): Order =
        Order(
            ticket = from.ticket,
            type = Order.Type.from(from.type),
            price = from.price,
            volume = from.volume,
            symbol = from.symbol!!,
            sl = from.sl,
            tp = from.tp,
            comment = from.comment,
            profit = 0.0,
            entryPrice = from.price,
            openTime = from.openTime,
        )

    /**
     * A deal's profit comes from pl and its openTime from the single deal time; unlike the other
     * mappings, no entryPrice is passed.
     */
    fun map(from: DataDeal): Order =
        Order(
            ticket = from.ticket,
            type = Order.Type.from(from.type),
            price = from.price,
            volume = from.volume,
            symbol = from.symbol!!,
            sl = from.sl,
            tp = from.tp,
            comment = from.comment,
            commission = from.commission,
            swap = from.swap,
            profit = from.pl,
            openTime = from.time,
        )

    /**
     * The when has no else branch, so adding a CloseMode value needs a matching branch here. All
     * maps to null rather than to a fixed token like the other modes.
     */
    fun map(from: CloseMode): String? = when (from) {
        CloseMode.All -> null
        CloseMode.Sell -> "CLOSE_SELL"
        CloseMode.Buy -> "CLOSE_BUY"
        CloseMode.Profit -> "CLOSE_PROFIT"
        CloseMode.Loss -> "CLOSE_LOSS"
    }

}
