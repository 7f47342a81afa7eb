/*
 * Event sent when the calculator closes, with a normalised symbol and the duration as string
 * attributes.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event
import java.util.Locale
import com.miralio.terminal.connection.utils.clearIndex

/**
 * norm_symbol is the symbol after clearIndex(), lowercased with Locale.ROOT. Duration is sent as
 * its decimal string, so 42 gives "42".
 */
class CalculatorCloseEvent(
        symbol: String,
        duration: Int
) : Event(
        name = "calculator_close",
        attrs = mapOf(
                "norm_symbol" to symbol.clearIndex().lowercase(Locale.ROOT),
                "duration" to duration.toString()
        )
)
