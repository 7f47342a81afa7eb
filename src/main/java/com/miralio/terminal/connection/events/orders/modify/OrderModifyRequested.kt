/*
 * Builds the informational service event logged when a modify request is sent for an order. Its
 * message pairs the order's current price, tp and sl with the requested ones. The attribute map
 * holds account details, the normalised symbol, the order type and volume, and the new sl and tp.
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
 * Apart from the "request modify" prefix, the message is built exactly as in OrderModifyClicked.
 * Passing price as null leaves the price unchanged in the text, so "->" is followed directly by "
 * tp:". Locale.ROOT keeps norm_symbol's lower-casing free of locale effects.
 */
class OrderModifyRequested(
    account: AccountModel,
    order: Order,
    digits: Int,
    sl: Double,
    tp: Double,
    price: Double? = null
) : Event(
    "modify_position_request",
    Type.Service,
    Level.Informational,
    account.number,
    "request modify #${order.ticket}" +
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
