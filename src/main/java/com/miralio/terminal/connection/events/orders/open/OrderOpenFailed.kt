/*
 * Builds the error-level service event for an open that did not succeed. Like the success event,
 * it is named open_position_response or open_order_response according to type.isRegular, so the
 * two share a name and differ in level and message text. No ticket string is passed, and the
 * message and params come from companion helpers evaluated inside the superclass call.
 */
package com.miralio.terminal.connection.events.orders.open

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.events.getName
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.terminal.connection.utils.toVolumeFormat
import com.miralio.jalnetra.core.api.Event
import java.util.Locale

/**
 * errorMessage reaches only the message text and not the parameter map.
 */
class OrderOpenFailed(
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
    errorMessage: String?
) : Event(
    if (type.isRegular) "open_position_response" else "open_order_response",
    Type.Service,
    Level.Error,
    account.number,
    failedMessage(type, price, volume, symbol, digits, deviation, sl, tp, hasHmr, errorMessage),
    null,
    failedParams(account, type, volume, symbol, sl, tp, deviation)
) {
    companion object {
        /**
         * The verb is "open" for regular types and "add" otherwise. tp, sl and a non-zero
         * deviation follow as optional parts, then the error text and the hmr flag. errorMessage
         * is interpolated directly, so a null shows as the word null, e.g. "failed add <name> ...
         * - null hmr = true".
         */
        private fun failedMessage(
            type: Order.Type,
            price: Double,
            volume: Double,
            symbol: String,
            symbolDigits: Int,
            deviation: Int,
            sl: Double?,
            tp: Double?,
            hasHmr: Boolean,
            errorMessage: String?
        ) = "failed ${if (type.isRegular) "open" else "add"} ${type.getName()} ${volume.toVolumeFormat()} lots $symbol at ${
            price.toPriceFormat(symbolDigits)
        }${
            tp?.let {
                " tp: ${tp.toPriceFormat(symbolDigits)}"
            }.orEmpty()
        }${
            sl?.let {
                " sl: ${sl.toPriceFormat(symbolDigits)}"
            }.orEmpty()
        }${if (deviation != 0) " deviation $deviation" else ""} - $errorMessage hmr = $hasHmr"

        /**
         * Uses the same keys as the clicked, requested and succeeded events. Null sl or tp become
         * null values, and a deviation of 0 is still stored.
         */
        private fun failedParams(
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
