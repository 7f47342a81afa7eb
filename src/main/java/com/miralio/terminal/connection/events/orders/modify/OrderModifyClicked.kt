/*
 * Builds the user-action event logged when the user clicks modify on an order. It carries a
 * readable message comparing the current and new levels, plus a map of account and order
 * attributes. In that map, sl and tp are the new values passed in, not the order's current ones,
 * and norm_symbol turns "EURUSDm" into "eurusd".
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
 * The message gives the order's current price, tp and sl, then "->" and the new values. A null
 * price drops the new "at" part, giving "... sl: <old sl> -> tp: <new tp> sl: <new sl>".
 * Locale.ROOT keeps the lower-casing the same whatever the device locale.
 */
class OrderModifyClicked(
    account: AccountModel,
    order: Order,
    digits: Int,
    sl: Double,
    tp: Double,
    price: Double? = null
) : Event(
    "modify_position",
    Type.UserAction,
    Level.Informational,
    account.number,
    "user clicks modify #${order.ticket}" +
            " ${order.orderType.getName()}" +
            " ${order.volume.toVolumeFormat()} lots" +
            " ${order.symbol}" +
            " at ${order.price.toPriceFormat(digits)}" +
            " tp: ${order.tp.toPriceFormat(digits)}" +
            " sl: ${order.sl.toPriceFormat(digits)}" +
            " ->" + (price?.let { " at ${it.toPriceFormat(digits)}" } ?: "") +
            " tp: ${tp.toPriceFormat(digits)}" +
            " sl: ${sl.toPriceFormat(digits)}",
    order.ticket.toString(),
    mapOf(
        "accountType" to account.type.id,
        // only the upper-case letters of the symbol, lower-cased
        "norm_symbol" to order.symbol.filter { it.isUpperCase() }.lowercase(Locale.ROOT),
        "real" to account.isReal,
        "server" to account.server.name,
        "slug" to account.slug,
        "sl" to sl,
        "tp" to tp,
        "type" to order.type,
        "volume" to order.volume
    )
)
