/*
 * Builds the event recorded when the user taps close on one position. The class hands a fixed
 * name, a UserAction type and an Informational level to the Event base constructor. Two private
 * helpers run during construction and return the message text and the property map. Both are pure
 * functions of the account, the order and the tap parameters.
 */
package com.miralio.terminal.connection.events.orders.close.single

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.events.getName
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.terminal.connection.utils.toVolumeFormat
import com.miralio.jalnetra.core.api.Event

/**
 * The ticket id is the order's ticket as a string. When oppositeOrder is null, the message has no
 * "by" clause.
 */
class OrderCloseClicked(
    account: AccountModel,
    order: Order,
    oppositeOrder: Order?,
    digits: Int,
    volume: Double,
    price: Double,
    deviation: Int
) : Event(
    name = "close_position",
    type = Event.Type.UserAction,
    level = Event.Level.Informational,
    accountNumber = account.number,
    message = clickedMessage(
        order = order,
        oppositeOrder = oppositeOrder,
        digits = digits,
        volume = volume,
        price = price,
        deviation = deviation
    ),
    ticketId = "${order.ticket}",
    properties = clickedParams(
        account = account,
        order = order,
        deviation = deviation
    )
)

/**
 * Each optional segment is either an empty string or text carrying its own spacing, so segments
 * that don't apply leave no stray spaces.
 */
private fun clickedMessage(
    order: Order,
    oppositeOrder: Order?,
    digits: Int,
    volume: Double,
    price: Double,
    deviation: Int
): String {
    /**
     * Any requested volume that differs from the order's full volume counts as partial. For 0.5 of
     * a 1.0 order, the message reads "partial close" and shows the formatted 0.5, a slash, then
     * the formatted 1.0.
     */
    val isPartial: String = (volume != order.volume).let { if(it) "partial " else "" }
    val partialVolume: String = (volume != order.volume).let {
        if(it) "${volume.toVolumeFormat()}/" else ""
    }
    val oppositePosition: String = oppositeOrder?.let {
        // Inside this block, volume names the String being built. The comparison uses the outer
        // Double against the opposite order's volume.
        val volume: String = (volume != it.volume).let {
            if(it) "${volume.toVolumeFormat()}/" else ""
        }
        "by #${it.ticket} ${order.type.getName()} $volume${it.volume.toVolumeFormat()} lots ${it.symbol} "
    } ?: ""
    /**
     * A zero deviation is omitted, and 10 becomes " deviation 10".
     */
    val deviation = (deviation != 0).let {
        if(it) " deviation $deviation" else ""
    }
    return "user clicks $isPartial" +
            "close #${order.ticket} ${order.type.getName()} $partialVolume${order.volume.toVolumeFormat()} " +
            "lots ${order.symbol} $oppositePosition" +
            "at ${price.toPriceFormat(digits)}$deviation"
}

/**
 * norm_symbol keeps only the uppercase letters and then lowercases them, so "EURUSDm" and "EURUSD"
 * both give "eurusd". The volume key holds the order's full volume, not the requested one.
 */
private fun clickedParams(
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
