/*
 * Builds the informational service event for an open request with the chosen trade settings and
 * leverage. Unlike the clicked, failed and succeeded events, its name is open_position_request for
 * every order type. No ticket string is passed.
 */
package com.miralio.terminal.connection.events.orders.open

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.events.getName
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.terminal.connection.utils.toVolumeFormat
import com.miralio.jalnetra.core.api.Event
import java.util.Locale

class OrderOpenRequested(
    account: AccountModel,
    type: Order.Type,
    price: Double,
    volume: Double,
    symbol: String,
    digits: Int,
    deviation: Int,
    sl: Double?,
    tp: Double?,
    hasHmr: Boolean,
    leverage: Int
) : Event(
    "open_position_request",
    Type.Service,
    Level.Informational,
    account.number,
    requestMessage(type, price, volume, symbol, digits, deviation, sl, tp, hasHmr, leverage),
    null,
    requestParams(account, type, volume, symbol, sl, tp, deviation)
) {
    companion object {
        /**
         * Unlike the other open messages, hmr appears only as a bare " hmr" when true, and
         * leverage ends the line as a ratio. Leverage 100 with hasHmr false, deviation 0 and no tp
         * or sl gives "request open <name> <volume> lots <symbol> at <price> 1:100".
         */
        private fun requestMessage(
            type: Order.Type,
            price: Double,
            volume: Double,
            symbol: String,
            symbolDigits: Int,
            deviation: Int,
            sl: Double?,
            tp: Double?,
            hasHmr: Boolean,
            leverage: Int
        ) = "request open ${type.getName()} ${volume.toVolumeFormat()} lots $symbol at ${
            price.toPriceFormat(symbolDigits)
        }${
            tp?.let {
                " tp: ${tp.toPriceFormat(symbolDigits)}"
            }.orEmpty()
        }${
            sl?.let {
                " sl: ${sl.toPriceFormat(symbolDigits)}"
            }.orEmpty()
        }${if (deviation != 0) " deviation $deviation" else ""}${if (hasHmr) " hmr" else ""} 1:$leverage"

        /**
         * Leverage and hmr stay out of the map. Null sl or tp are stored as null values, and
         * deviation is kept even when 0.
         */
        private fun requestParams(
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
