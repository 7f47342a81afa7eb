/*
 * Flattens trade request and response details into a string map for Event. toMap runs inside the
 * superclass constructor call, so it reads only its arguments. Computed fields go in first, then
 * every body entry, then base, so each later write replaces an earlier key with the same name.
 */
package com.miralio.android.pa.analytics

import com.miralio.android.pa.domain.model.Sentiment
import unnamed.AccountScreen
import com.miralio.terminal.connection.utils.clearIndex
import java.util.Date
import java.util.Locale

open class TradeEvent(
    name: String,
    id: Int?,
    text: String,
    type: String,
    body: Map<String, Any>,
    real: Boolean,
    orientation: Int? = null,
    origin: AccountScreen? = null,
    sentiment: Sentiment? = null,
    base: Map<String, String>? = null
) : Event(name, toMap(id, text, type, body, real, orientation, origin, sentiment, base)) {
    companion object {
        private fun toMap(
            id: Int?,
            text: String,
            type: String,
            body: Map<String, Any>,
            real: Boolean,
            orientation: Int?,
            origin: AccountScreen?,
            sentiment: Sentiment?,
            base: Map<String, String>?
        ): MutableMap<String, String> {
            val result = mutableMapOf<String, String>()
            result["timestamp"] = Date().time.toString()
            result["real"] = real.toString()
            result["text"] = text
            result["request_type"] = type
            // A null id is stored as the text null rather than left out.
            result["id"] = id.toString()
            origin?.let { result["origin"] = it.originName() }
            // Only the value 2 maps to landscape; any other value, such as 1 or 0, gives portrait.
            orientation?.let { result["view"] = if (it == 2) "landscape" else "portrait" }
            (body["symbol"]?.toString())?.let { symbol ->
                symbol.clearIndex()?.lowercase(Locale.ROOT)?.let { result["norm_symbol"] = it }
            }
            // Both sentiment sides must be present, so the !! calls below cannot fail.
            sentiment?.takeIf { it.buy != null && it.sell != null }?.let {
                result["buy_sentiment"] = it.buy!!.toString()
                result["sell_sentiment"] = it.sell!!.toString()
            }
            // A body key such as timestamp or real replaces the computed value with the same name.
            body.forEach { (k, v) -> result[k] = v.toString() }
            base?.let { result.putAll(it) }
            return result
        }
    }
}
