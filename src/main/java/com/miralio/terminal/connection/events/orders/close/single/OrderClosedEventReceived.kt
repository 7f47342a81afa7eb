/*
 * Builds the Informational Trade event for a position-closed notification. It takes the raw
 * ticket, type, price, volume and symbol instead of an Order, and a close reason that may be null.
 * Private helpers turn these into the message text and the property map during construction.
 */
package com.miralio.terminal.connection.events.orders.close.single

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.events.getName
import com.miralio.terminal.connection.model.CloseReason
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.toVolumeFormat
import com.miralio.jalnetra.core.api.Event

/**
 * The account is kept as a public property. The ticket becomes the ticket id through toString.
 */
class OrderClosedEventReceived(
    val account: AccountModel,
    ticket: Long,
    type: Order.Type,
    price: Double,
    volume: Double,
    symbol: String,
    closeReason: CloseReason?
) : Event(
    name = "close_position_event",
    type = Event.Type.Trade,
    level = Event.Level.Informational,
    accountNumber = account.number,
    message = receivedMessage(
        ticket = ticket,
        type = type,
        price = price,
        volume = volume,
        symbol = symbol,
        closeReason = closeReason
    ),
    ticketId = ticket.toString(),
    properties = receivedParams(
        account = account,
        type = type,
        volume = volume,
        symbol = symbol,
        closeReason = closeReason
    )
)

/**
 * The price is interpolated with Double's default string form, not toPriceFormat. A null
 * closeReason drops the " by <id>" suffix.
 */
private fun receivedMessage(
    ticket: Long,
    type: Order.Type,
    price: Double,
    volume: Double,
    symbol: String,
    closeReason: CloseReason?
): String =
    "close event #$ticket ${type.getName()} ${volume.toVolumeFormat()} " +
            "lots $symbol at $price${closeReason?.let { " by ${it.id}" } ?: ""}"

/**
 * Type is stored as its id rather than the enum. "by" becomes an empty string when there is no
 * reason, so the key is always present.
 */
private fun receivedParams(
    account: AccountModel,
    type: Order.Type,
    volume: Double,
    symbol: String,
    closeReason: CloseReason?
): Map<String, Any?> =
    mapOf(
        "accountType" to account.type.id,
        "norm_symbol" to symbol.filter(Char::isUpperCase).lowercase(),
        "real" to account.isReal,
        "server" to account.server.name,
        "slug" to account.slug,
        "type" to type.id,
        "volume" to volume,
        "by" to (closeReason?.id ?: ""),
    )
