/*
 * Builds the trade-type informational event for a received open. Its name is open_position_event
 * for every order type, and the ticket is passed as a string.
 */
package com.miralio.terminal.connection.events.orders.open

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.events.getName
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.toVolumeFormat
import com.miralio.jalnetra.core.api.Event
import java.util.Locale

/**
 * price is interpolated with Kotlin's default Double formatting rather than toPriceFormat, because
 * no digits are supplied, so 1.1 appears as "1.1".
 */
class OrderOpenedEventReceived(
    val account: AccountModel,
    ticket: Long,
    type: Order.Type,
    price: Double,
    volume: Double,
    symbol: String
) : Event(
    "open_position_event",
    Type.Trade,
    Level.Informational,
    account.number,
    "open event #$ticket ${type.getName()} ${volume.toVolumeFormat()} lots $symbol at $price",
    ticket.toString(),
    receivedParams(account, type, volume, symbol)
) {
    companion object {
        /**
         * Holds only account, type and volume fields, with no sl, tp or deviation keys.
         */
        private fun receivedParams(
            account: AccountModel,
            type: Order.Type,
            volume: Double,
            symbol: String
        ) = mapOf(
            "accountType" to account.type.id,
            // upper-case letters of the symbol, lower-cased
            "norm_symbol" to symbol.filter { it.isUpperCase() }.lowercase(Locale.ROOT),
            "real" to account.isReal,
            "server" to account.server.name,
            "slug" to account.slug,

            "type" to type.id,
            "volume" to volume
        )
    }
}
