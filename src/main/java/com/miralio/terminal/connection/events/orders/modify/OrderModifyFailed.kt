/*
 * Builds the error-level service event for a modify that failed. Its message describes the order's
 * old and requested levels and ends with the error text. The attribute map matches
 * OrderModifyClicked, so norm_symbol maps "EURUSDm" to "eurusd", and a symbol with no upper-case
 * letters gives an empty value.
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
 * The name modify_position_response is used here at error level. The text runs "failed modify
 * #<ticket> ... -> [at <new price>] tp: <new tp> sl: <new sl> - <errorMessage>". The bracketed
 * part appears only when price is non-null, and sl and tp in the map are the requested values.
 */
class OrderModifyFailed(
    account: AccountModel,
    order: Order,
    digits: Int,
    sl: Double,
    tp: Double,
    price: Double? = null,
    errorMessage: String
) : Event(
    "modify_position_response",
    Type.Service,
    Level.Error,
    account.number,
    "failed modify #${order.ticket}" +
            " ${order.orderType.getName()}" +
            " ${order.volume.toVolumeFormat()} lots" +
            " ${order.symbol}" +
            " at ${order.price.toPriceFormat(digits)}" +
            " tp: ${order.tp.toPriceFormat(digits)}" +
            " sl: ${order.sl.toPriceFormat(digits)}" +
            " ->" + (price?.let { " at ${it.toPriceFormat(digits)}" } ?: "") +
            " tp: ${tp.toPriceFormat(digits)}" +
            " sl: ${sl.toPriceFormat(digits)}" +
            " - $errorMessage",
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
