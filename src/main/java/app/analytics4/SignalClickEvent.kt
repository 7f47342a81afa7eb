/*
 * Builds an analytics event whose name depends on the signal type, with the lowercased symbol and
 * the origin's name as attributes; the second constructor passes name, attributes and flags
 * straight through.
 */
package app.analytics4

import analytics4.Origin
import analytics4.NamedAnalyticsEvent
import java.util.Locale

class SignalClickEvent : NamedAnalyticsEvent {

    constructor(
        symbol: String,
        origin: Origin,
        signalType: Int,
    ) : super(
        // Type 8 logs an HMR click, every other type a signal click.
        name = when (signalType) {
            8 -> "log_hmr_click"
            else -> "log_signal_click"
        },
        attributes = run {
            // Locale.ROOT makes the lowercasing the same on every device locale, so "ABC" becomes
            // "abc" everywhere.
            val normalizedSymbol = symbol.lowercase(Locale.ROOT)
            mapOf(
                "norm_symbol" to normalizedSymbol,
                "origin" to origin.name,
            )
        },
    )

    constructor(
        name: String,
        attributes: Map<String, String>,
        flags: Int,
    ) : super(name, attributes, flags)
}
