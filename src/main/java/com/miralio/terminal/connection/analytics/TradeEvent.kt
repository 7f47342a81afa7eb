/*
 * Base for trade analytics events. Its parameters are built in order: a UTC timestamp, then a
 * normalised symbol when extra has one, then extra itself, which can overwrite either earlier key.
 */
package com.miralio.terminal.connection.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.terminal.connection.utils.clearIndex
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

open class TradeEvent(
    name: String,
    extra: Map<String, String> = mapOf(),
) : Event(
    name,
    buildMap {
        /**
         * SimpleDateFormat is not thread-safe, so the shared instance is locked while it formats.
         */
        put("time", synchronized(dateFormat) { dateFormat.format(Date()) })
        extra["symbol"]
            ?.clearIndex()
            ?.lowercase(Locale.ROOT)
            ?.let {
                put("norm_symbol", it)
            }
        putAll(extra)
    },
) {
    companion object {
        val dateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
    }
}
