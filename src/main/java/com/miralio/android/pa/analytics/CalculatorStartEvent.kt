/*
 * Calculator start event. The symbol passes through clearIndex and is lowercased into norm_symbol,
 * and the origin is sent alongside.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.terminal.connection.utils.clearIndex

class CalculatorStartEvent(symbol: String?, origin: String) : Event(
    name = "calculator_start",
    attrs = mapOf(
        "norm_symbol" to symbol?.clearIndex()?.lowercase(),
        "origin" to origin,
    ) as Map<String, String>
)
