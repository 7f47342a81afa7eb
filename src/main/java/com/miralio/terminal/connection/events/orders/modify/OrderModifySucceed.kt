/*
 * Builds a service event recording a successful change to an existing order. The constructor
 * formats a one-line message that puts the order's current price, tp and sl beside the new values,
 * and builds a parameter map of account and order fields. It passes both, with the ticket as a
 * string, to Event. Both helpers sit in the companion object because they must run inside the
 * superclass call, before any instance exists.
 */
package com.miralio.terminal.connection.events.orders.modify

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.events.getName
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.terminal.connection.utils.toVolumeFormat
import com.miralio.jalnetra.core.api.Event
import java.util.Locale

/**
 * account stays readable as a property. digits only affects price formatting in the message, and
 * price is optional so the new price can be left out.
 */
class OrderModifySucceed(
    val account: AccountModel,
    order: Order,
    digits: Int,
    sl: Double,
    tp: Double,
    price: Double? = null
) : Event(
    "modify_position_response",
    Type.Service,
    Level.Informational,
    account.number,
    modifyMessage(order, digits, sl, tp, price),
    order.ticket.toString(),
    modifyParams(account, order, sl, tp)
) {
    companion object {
        /**
         * The old values come from order and the new ones from the arguments, separated by "->".
         * swapValue holds the new price; when it is null the " at ..." part is dropped, so the
         * text reads "... -> tp: <tp> sl: <sl>".
         */
        private fun modifyMessage(
            order: Order,
            symbolDigits: Int,
            sl: Double,
            tp: Double,
            swapValue: Double?
        ) = "success modify #${order.ticket} ${order.orderType.getName()} ${order.volume.toVolumeFormat()} lots ${order.symbol} at ${
            order.price.toPriceFormat(symbolDigits)
        } tp: ${
            order.tp.toPriceFormat(symbolDigits)
        } sl: ${order.sl.toPriceFormat(symbolDigits)} ->${
            swapValue?.let { price ->
                " at ${price.toPriceFormat(symbolDigits)}"
            } ?: ""
        } tp: ${
            tp.toPriceFormat(symbolDigits)
        } sl: ${sl.toPriceFormat(symbolDigits)}"

        /**
         * Carries the new sl and tp rather than the order's own, and no price at all. type here is
         * order.type, while the message names order.orderType.
         */
        private fun modifyParams(account: AccountModel, order: Order, sl: Double, tp: Double) =
            mapOf(
                "accountType" to account.type.id,
                // upper-case letters of the symbol, lower-cased
                "norm_symbol" to order.symbol.filter { it.isUpperCase() }.lowercase(Locale.ROOT),
                "real" to account.isReal,
                "server" to account.server.name,
                "slug" to account.slug,

                "sl" to sl,
                "tp" to tp,

                "type" to order.type,
                "volume" to order.volume
            )
    }
}
