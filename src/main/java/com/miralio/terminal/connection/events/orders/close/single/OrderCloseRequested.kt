/*
 * Builds the Informational Service event recorded when a close request for one position is sent.
 * Its message extends the click message with an optional hmr marker and the leverage ratio, while
 * the property map keeps the same keys as the other close events. A private helper builds each
 * part during construction, before the Event base constructor receives them.
 */
package com.miralio.terminal.connection.events.orders.close.single

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.events.getName
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.terminal.connection.utils.toVolumeFormat
import com.miralio.jalnetra.core.api.Event

/**
 * hasHmr and leverage affect only the message text; the properties never include them.
 */
class OrderCloseRequested(
    account: AccountModel,
    order: Order,
    oppositeOrder: Order?,
    digits: Int,
    volume: Double,
    price: Double,
    deviation: Int,
    hasHmr: Boolean,
    leverage: Int
) : Event(
    name = "close_position_request",
    type = Event.Type.Service,
    level = Event.Level.Informational,
    accountNumber = account.number,
    message = requestedMessage(
        order = order,
        oppositeOrder = oppositeOrder,
        digits = digits,
        volume = volume,
        price = price,
        deviation = deviation,
        hasHmr = hasHmr,
        leverage = leverage
    ),
    ticketId = "${order.ticket}",
    properties = requestedParams(
        account = account,
        order = order,
        deviation = deviation
    )
)

private fun requestedMessage(
    order: Order,
    oppositeOrder: Order?,
    digits: Int,
    volume: Double,
    price: Double,
    deviation: Int,
    hasHmr: Boolean,
    leverage: Int
): String {
    /**
     * A requested volume below or above the full volume both count as partial, because only
     * inequality is tested.
     */
    val isPartial: String = (volume != order.volume).let { if(it) "partial " else "" }
    val partialVolume: String = (volume != order.volume).let {
        if(it) "${volume.toVolumeFormat()}/" else ""
    }
    /**
     * The label takes its type name from the order being closed, and its ticket, volume pair and
     * symbol from the opposite order. With no opposite order, the segment is empty.
     */
    val oppositePosition: String = oppositeOrder?.let {
        val volume: String = (volume != it.volume).let {
            if(it) "${volume.toVolumeFormat()}/" else ""
        }
        "by #${it.ticket} ${order.type.getName()} $volume${it.volume.toVolumeFormat()} lots ${it.symbol} "
    } ?: ""
    /**
     * A zero deviation is dropped, so the price is followed directly by the hmr marker or the
     * leverage.
     */
    val deviation = (deviation != 0).let {
        if(it) " deviation $deviation" else ""
    }
    /**
     * The marker is " hmr" when hasHmr is true, otherwise nothing.
     */
    val hmr = hasHmr.let { if(it) " hmr" else "" }
    /**
     * The leverage is always printed. For deviation 5, hasHmr true and leverage 100, the message
     * ends "at <price> deviation 5 hmr 1:100"; a leverage of 0 would print "1:0".
     */
    return "request $isPartial" +
            "close #${order.ticket} ${order.type.getName()} $partialVolume${order.volume.toVolumeFormat()} " +
            "lots ${order.symbol} $oppositePosition" +
            "at ${price.toPriceFormat(digits)}$deviation$hmr 1:$leverage"
}

/**
 * norm_symbol maps "GBPJPY.r" to "gbpjpy".
 */
private fun requestedParams(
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
