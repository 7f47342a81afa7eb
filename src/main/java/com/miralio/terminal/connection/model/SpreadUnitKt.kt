/*
 * Chooses the unit for an instrument's spread from its category, its quote currency and the
 * quote's bid. Cent-style currency codes are mapped to their main currency before being wrapped,
 * and categories outside the listed set fall back to points.
 */
@file:JvmName("SpreadUnitKt")

package com.miralio.terminal.connection.model

import com.miralio.android.pa.terminal.data.instrument.Category

/**
 * Maps cent codes to their main currency, so GBX is reported as GBP.
 */
private val centCurrencies = mapOf(
    "USX" to "USD",
    "AUX" to "AUD",
    "EUX" to "EUR",
    "HKX" to "HKD",
    "JPX" to "JPY",
    "GBX" to "GBP"
)

private fun normalizeCurrency(symbol: String) =
    centCurrencies[symbol] ?: symbol

private val preciousMetalSymbols = listOf("XAU", "XAG")

private val spreadCategories = listOf(
    Category.CRYPTO,
    Category.INDICES,
    Category.STOCKS,
    Category.ENERGIES,
    Category.METALS
)

/**
 * Order matters: crypto quoted in XAU or XAG returns Oz before the category check. Otherwise a
 * stock quoted in USX with bid 12.5 gives Currency(USD), a bid of 4.2 gives Cents, and other
 * categories give Points.
 */
fun Instrument.getSpreadUnit(quote: Quote): SpreadUnit = when {
    category == Category.CRYPTO && quoteCurrency in preciousMetalSymbols -> SpreadUnit.Oz
    category in spreadCategories -> if (quote.bid >= 5.0) {
        SpreadUnit.Currency(normalizeCurrency(quoteCurrency))
    } else {
        SpreadUnit.Cents
    }
    else -> SpreadUnit.Points
}
