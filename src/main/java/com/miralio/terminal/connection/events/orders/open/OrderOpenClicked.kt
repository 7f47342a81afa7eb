/*
 * Builds the user-action event for a tap on open. The event is named open_position for regular
 * types and open_order otherwise, and no ticket string is passed. The readable message and the
 * parameter map come from companion helpers, since they are evaluated inside the superclass
 * constructor call.
 */
package com.miralio.terminal.connection.events.orders.open

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.events.getName
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.terminal.connection.utils.toVolumeFormat
import com.miralio.jalnetra.core.api.Event
import java.util.Locale

class OrderOpenClicked(
    account: AccountModel,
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
    if (type.isRegular) "open_position" else "open_order",
    Type.UserAction,
    Level.Informational,
    account.number,
    clickedMessage(type, price, volume, symbol, digits, deviation, sl, tp, hasHmr),
    null,
    clickedParams(account, type, volume, symbol, sl, tp, deviation)
) {
    companion object {
        /**
         * Optional parts are appended in a fixed order: tp, then sl, then deviation. A null tp or
         * sl and a zero deviation are left out, while hmr is always printed as true or false. For
         * example, tp set, sl null and deviation 0 give "... at <price> tp: <tp> hmr = false".
         */
        private fun clickedMessage(
            type: Order.Type,
            price: Double,
            volume: Double,
            symbol: String,
            symbolDigits: Int,
            deviation: Int,
            sl: Double?,
            tp: Double?,
            hasHmr: Boolean
        ) = "user clicks open ${type.getName()} ${volume.toVolumeFormat()} lots $symbol at ${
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
         * Null sl and tp are kept as null map values rather than dropped, and deviation is stored
         * even when 0. norm_symbol keeps only upper-case letters, so EURUSD.m becomes eurusd and
         * an all-lower-case symbol becomes empty. Locale.ROOT makes the lowercasing independent of
         * the device locale.
         */
        private fun clickedParams(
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
