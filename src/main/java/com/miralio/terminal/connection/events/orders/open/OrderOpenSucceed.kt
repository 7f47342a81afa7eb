/*
 * Builds the informational service event for a confirmed open. It carries the ticket twice: in the
 * message as #ticket and as the string passed after the message. It shares its name with the
 * failure event, chosen by type.isRegular, and exposes account as a property. Message and params
 * come from companion helpers that can run inside the superclass call.
 */
package com.miralio.terminal.connection.events.orders.open

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.events.getName
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.terminal.connection.utils.toVolumeFormat
import com.miralio.jalnetra.core.api.Event
import java.util.Locale

class OrderOpenSucceed(
    val account: AccountModel,
    ticket: Long,
    type: Order.Type,
    price: Double,
    volume: Double,
    symbol: String,
    digits: Int,
    deviation: Int,
    sl: Double?,
    tp: Double?,
    hasHmr: Boolean
) : Event(
    if (type.isRegular) "open_position_response" else "open_order_response",
    Type.Service,
    Level.Informational,
    account.number,
    succeedMessage(type, ticket, price, volume, symbol, digits, deviation, sl, tp, hasHmr),
    ticket.toString(),
    succeedParams(account, type, volume, symbol, sl, tp, deviation)
) {
    companion object {
        /**
         * Reads "success open order #<ticket>" for regular types and "success add order #<ticket>"
         * otherwise. The price, an optional tp and sl, a non-zero deviation and the hmr flag
         * follow in that order, with every price formatted using symbolDigits.
         */
        private fun succeedMessage(
            type: Order.Type,
            ticket: Long,
            price: Double,
            volume: Double,
            symbol: String,
            symbolDigits: Int,
            deviation: Int,
            sl: Double?,
            tp: Double?,
            hasHmr: Boolean
        ) = "success ${if (type.isRegular) "open" else "add"} order #$ticket ${type.getName()} ${volume.toVolumeFormat()} lots $symbol at ${
            price.toPriceFormat(symbolDigits)
        }${
            tp?.let {
                " tp: ${tp.toPriceFormat(symbolDigits)}"
            }.orEmpty()
        }${
            sl?.let {
                " sl: ${sl.toPriceFormat(symbolDigits)}"
            }.orEmpty()
        }${if (deviation != 0) " deviation $deviation" else ""} hmr = $hasHmr"

        /**
         * The map has no ticket key; the ticket reaches Event only through the message and the
         * separate string argument. Keys otherwise match the other open events.
         */
        private fun succeedParams(
            account: AccountModel,
            type: Order.Type,
            volume: Double,
            symbol: String,
            sl: Double?,
            tp: Double?,
            deviation: Int
        ) = mapOf(
            "accountType" to account.type.id,
            // upper-case letters of the symbol, lower-cased
            "norm_symbol" to symbol.filter { it.isUpperCase() }.lowercase(Locale.ROOT),
            "real" to account.isReal,
            "server" to account.server.name,
            "slug" to account.slug,

            "sl" to sl,
            "tp" to tp,

            "type" to type.id,
            "volume" to volume,

            "deviation" to deviation
        )
    }
}
