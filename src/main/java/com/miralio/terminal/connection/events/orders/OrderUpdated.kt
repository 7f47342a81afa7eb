/*
 * Trading event describing a successful order modification, with prices shown to the given number
 * of digits.
 */
package com.miralio.terminal.connection.events.orders

import com.miralio.terminal.connection.events.TradingEvent
import com.miralio.terminal.connection.events.getName
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.terminal.connection.utils.toVolumeFormat

/**
 * The text runs: success modify, #ticket, type name, volume, lots, symbol, at price, then tp and
 * sl, with all three prices using the same digits.
 */
class OrderUpdated(accountNumber: String, order: Order, digits: Int) : TradingEvent(
    accountNumber, "success modify #${order.ticket} ${order.type.getName()} ${order.volume.toVolumeFormat()} lots ${order.symbol} at ${
        order.price.toPriceFormat(
            digits
        )
    } tp: ${order.tp.toPriceFormat(digits)} sl: ${order.sl.toPriceFormat(digits)}"
)
