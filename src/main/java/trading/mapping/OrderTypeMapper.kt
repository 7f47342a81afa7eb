/*
 * Converts websocket pending-order and position DTOs into the terminal's Order model and maps
 * numeric close-reason codes to CloseReason values. Pending orders get a fixed profit of 0.0,
 * while positions also carry commission, swap, profit, status, margin and close data. Both mappers
 * copy openPrice into value as well. Both throw NullPointerException when the DTO's symbol is
 * null.
 */
package trading.mapping

import com.miralio.terminal.connection.model.CloseReason
import com.miralio.terminal.connection.model.Order
import app.trade.dto.WsDataPendingOrder
import app.trade.dto.WsDataPosition

object OrderTypeMapper {

    fun mapPendingOrderDetails(from: WsDataPendingOrder): Order {
        return Order(
            ticket = from.orderId,
            type = from.type,
            openPrice = from.openPrice,
            value = from.openPrice,
            volume = from.volume,
            symbolId = from.symbol!!,
            sl = from.sl,
            tp = from.tp,
            comment = from.comment,
            profit = 0.0,
            openTime = from.openTime
        )
    }

    fun mapPositionDetails(from: WsDataPosition): Order {
        // An unknown reason code does not fail the mapping; for example, code 1 yields a null
        // closeReason.
        val closeReason = fromTypeCode(from.reason)
        // A missing close price is stored as 0.0 in equityVal.
        val closePrice = from.closePrice ?: 0.0

        return Order(
            ticket = from.positionId,
            type = from.type,
            openPrice = from.openPrice,
            volume = from.volume,
            symbolId = from.symbol!!,
            sl = from.sl,
            tp = from.tp,
            comment = from.comment,
            commission = from.commission,
            swap = from.swap,
            profit = from.profit,
            status = from.state,
            margin = from.marginRate,
            value = from.openPrice,
            equityVal = closePrice,
            openTime = from.openTime,
            closeTime = from.closeTime,
            closeReason = closeReason
        )
    }

    /**
     * Codes 1 and 6 through 15 have no match and return null, as does any code outside the listed
     * ones.
     */
    fun fromTypeCode(code: Int): CloseReason? = when (code) {
        0 -> CloseReason.MTDesktop
        2 -> CloseReason.User
        3 -> CloseReason.StopLoss
        4 -> CloseReason.TakeProfit
        5 -> CloseReason.CymeNex
        16 -> CloseReason.MTMobile
        17 -> CloseReason.MTWeb
        else -> null
    }

}
