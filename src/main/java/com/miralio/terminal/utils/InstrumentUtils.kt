/*
 * Instrument rules for the price step and the volume unit. They are keyed first on
 * case-insensitive substrings of the symbol, then on the category.
 */
package com.miralio.terminal.utils

import android.content.Context
import com.miralio.features.terminal.impl.R
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.Instrument
import kotlin.math.pow

/**
 * Symbols whose volume is shown in tons, matched by containment.
 */
private val tonsSymbols = listOf("XALUSD", "XNIUSD", "XCUUSD", "XPBUSD", "XZNUSD")

/**
 * The first matching branch wins, so specific pairs sit before generic ones: BTCJPY gives 100, not
 * the jpy step 0.01. Otherwise the step is 10^-(digits-1), so 5 digits gives 0.0001.
 */
fun Instrument.getConvenientStep(): Double = when {
    symbol.contains("btcusd", true) ->
        10.0

    symbol.contains("btcjpy", true) ->
        100.0

    symbol.contains("btckrw", true) ->
        1000.0

    symbol.contains("btcxau", true) ->
        0.5

    symbol.contains("btc", true) ->
        10.0

    symbol.contains("bch", true) ->
        1.0

    symbol.contains("eth", true) ->
        .1

    symbol.contains("ltc", true) ->
        .1

    symbol.contains("xag", true) ->
        .1

    symbol.contains("xau", true) ->
        1.0

    symbol.contains("jpy", true) ||
            symbol.contains("oil", true) ->
        .01

    symbol.contains("mana", true) ->
        .001

    else ->
        10.0.pow(-(digits.toDouble() - 1))
}

/**
 * The else branch returns baseCurrency directly and skips getString.
 */
fun Instrument.getVolumeMeasure(context: Context): String {
    val result = when {
        symbol.contains("xng", true) ->
            R.string.new_order_label_mmbtu

        tonsSymbols.find { symbol.contains(it, true) } != null ->
            R.string.new_order_label_tons

        category == Category.ENERGIES ->
            R.string.new_order_label_bbl

        category == Category.STOCKS ->
            R.string.new_order_label_units

        category == Category.INDICES ->
            R.string.new_order_label_contract

        category == Category.METALS ->
            R.string.new_order_label_troy

        else ->
            return baseCurrency
    }
    return context.getString(result)
}

/**
 * Checks the same conditions as getVolumeMeasure, so it is true exactly when that function returns
 * baseCurrency.
 */
fun Instrument.isVolumeInBaseCurrency(): Boolean =
    !(symbol.contains("xng", true)
            || tonsSymbols.firstOrNull { symbol.contains(it, true) } != null
            || category in listOf(
        Category.ENERGIES,
        Category.STOCKS,
        Category.INDICES,
        Category.METALS,
    )
            )
