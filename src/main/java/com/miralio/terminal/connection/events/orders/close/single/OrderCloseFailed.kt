/*
 * Builds the Error-level Service event recorded when closing one position fails. Its name,
 * "close_position_response", is shared with the success event, so the level is what separates the
 * two. Private helpers compute the message and properties during construction, from the order and
 * the attempted volume, price and deviation, plus the error text.
 */
package com.miralio.terminal.connection.events.orders.close.single

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.events.getName
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.terminal.connection.utils.toVolumeFormat
import com.miralio.jalnetra.core.api.Event

/**
 * errorMessage is appended verbatim after " - " at the end of the message.
 */
class OrderCloseFailed(
    account: AccountModel,
    order: Order,
    digits: Int,
    volume: Double,
    price: Double,
    deviation: Int,
    errorMessage: String
) : Event(
    name = "close_position_response",
    type = Event.Type.Service,
    level = Event.Level.Error,
    accountNumber = account.number,
    message = failedMessage(
        order = order,
        digits = digits,
        volume = volume,
        price = price,
        deviation = deviation,
        errorMessage = errorMessage
    ),
    ticketId = "${order.ticket}",
    properties = failedParams(
        account = account,
        order = order,
        deviation = deviation
    )
)

private fun failedMessage(
    order: Order,
    digits: Int,
    volume: Double,
    price: Double,
    deviation: Int,
    errorMessage: String
): String {
    /**
     * The partial rule matches the other close events: any volume other than order.volume counts
     * as partial.
     */
    val isPartial: String = (volume != order.volume).let { if(it) "partial " else "" }
    val deviation = (deviation != 0).let { if(it) " deviation $deviation" else "" }
    /**
     * Unlike the click and request messages, this one prints only the attempted volume, with no
     * requested/full pair and no opposite order.
     */
    return "failed $isPartial" +
            "close #${order.ticket} ${order.type.getName()} ${volume.toVolumeFormat()} " +
            "lots ${order.symbol} at ${price.toPriceFormat(digits)}$deviation - $errorMessage"
}

/**
 * The keys match the other single-close events. Volume is order.volume, and deviation goes in raw,
 * zero included.
 */
private fun failedParams(
    account: AccountModel,
    order: Order,
    deviation: Int
): Map<String, Any?> =
    mapOf(
        "accountType" to account.type.id,
        "norm_symbol" to order.symbol.filter(Char::isUpperCase).lowercase(),
        "real" to account.isReal,
        "server" to account.server.name,
        "slug" to account.slug,
        "sl" to order.sl,
        "tp" to order.tp,
        "type" to order.type,
        "volume" to order.volume,
        "deviation" to deviation,
    )
