/*
 * Base for the order log events: it flattens the request id, text, type, body and extra into one
 * string map that is passed to Event.
 */
package com.miralio.terminal.analytics

import com.miralio.core.analytics.Event
import com.miralio.terminal.connection.utils.clearIndex
import java.util.Date
import java.util.Locale

open class TradeEvent(
    name: String, id: Int?, text: String, type: String, body: Map<String, Any>, extra: Map<String, String>
) : Event(name, createMap(id, text, type, body, extra)) {

    companion object {
        /**
         * Runs before the superclass constructor, so it can use only its arguments. A null
         * requestId is stored as "null".
         */
        private fun createMap(
            requestId: Int?,
            text: String,
            type: String,
            body: Map<String, Any>,
            extra: Map<String, String>
        ): MutableMap<String, String> = mutableMapOf(
            "timestamp" to Date().time.toString(),
            "text" to text,
            "request_type" to type,
            "id" to requestId.toString()
        ).apply {
            // Added only when body has a symbol, lowercased with Locale.ROOT.
            body["symbol"]?.toString()
                ?.clearIndex()
                ?.lowercase(Locale.ROOT)
                ?.let { put("norm_symbol", it) }
            // Body values overwrite base keys such as timestamp or norm_symbol when their names
            // match.
            body.forEach { key, value -> put(key, value.toString()) }
            // Extra goes in last, so its entries win over both body and base keys.
            putAll(extra)
        }

    }
}
