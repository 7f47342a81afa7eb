/*
 * Helpers that derive display values from an Instrument. They format prices, split a trailing
 * lowercase suffix off symbols and pick a price step by symbol.
 */
package com.miralio.terminal.connection.utils

import com.miralio.terminal.connection.model.ExecMode
import com.miralio.terminal.connection.model.Instrument
import java.util.Locale
import kotlin.math.max
import kotlin.math.pow

val Instrument.isInstantExecution: Boolean
    get() = execMode == ExecMode.Instant

fun Number.toPriceFormat(instrument: Instrument): String {
    // At least two decimals: digits 0 gives "1.00", and digits 5 gives five decimals.
    val digitCount = max(instrument.digits, 2)
    return String.format(Locale.ROOT, "%.${digitCount}f", this)
}

/**
 * "EURUSDm" gives "m", and "EURUSD" gives "". An empty string throws from last().
 */
val String.index: String
    get() = last().takeIf { it.isLowerCase() }?.toString() ?: ""

fun String.clearIndex(): String {
    return buildString {
        this@clearIndex.forEach {
            // Drops every lowercase char anywhere, not just a trailing one: "EURUSDm" becomes
            // "EURUSD".
            if (it.isLowerCase().not()) {
                append(it)
            }
        }
    }
}

fun Instrument.clearIndex(): String {
    return symbol.clearIndex()
}

/**
 * Условно подходящий шаг между прицелами
 */
val Instrument.convenientStep: Double
    get() {
        // Checks run top to bottom, so the specific btc pairs must stay ahead of the generic "btc"
        // match.
        return if (symbol.contains("btcusd", ignoreCase = true)) {
            10.0
        } else if (symbol.contains("btcjpy", ignoreCase = true)) {
            100.0
        } else if (symbol.contains("btckrw", ignoreCase = true)) {
            1000.0
        } else if (symbol.contains("btcxau", ignoreCase = true)) {
            0.5
        } else if (symbol.contains("btc", ignoreCase = true)) {
            10.0
        } else if (symbol.contains("bch", ignoreCase = true)) {
            1.0
        } else if (symbol.contains("eth", ignoreCase = true)
            || symbol.contains("ltc", true)
            || symbol.contains("xag", true)
        ) {
            0.1
        } else if (symbol.contains("xau", ignoreCase = true)) {
            1.0
        } else if (symbol.contains("jpy", ignoreCase = true)
            || symbol.contains("oil", ignoreCase = true)
        ) {
            0.01
        } else if (symbol.contains("mana", ignoreCase = true)) {
            0.001
        } else {
            // Fallback from digits: 5 gives 10^-4 = 0.0001, and 2 gives 0.1.
            10.0.pow(-(digits - 1))
        }
    }
