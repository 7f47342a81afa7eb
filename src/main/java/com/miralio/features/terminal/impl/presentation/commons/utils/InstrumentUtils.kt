/*
 * Decides how an instrument's trade volume is labelled. Natural-gas symbols, a fixed list of
 * tonnage symbols and four categories each get their own unit label; all other instruments fall
 * back to their base currency. isVolumeInBaseCurrency repeats the same checks, so it is true
 * exactly when volumeMeasure falls through to the base currency.
 */
package com.miralio.features.terminal.impl.presentation.commons.utils

import com.miralio.core.utils.Text
import com.miralio.features.terminal.impl.R
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.Instrument

/**
 * These entries are matched as case-insensitive substrings of the symbol, so a symbol with a
 * prefix or suffix around an entry still counts as tonnage.
 */
private val tonnageSymbols = listOf(
    "XALUSD",
    "XNIUSD",
    "XCUUSD",
    "XPBUSD",
    "XZNUSD",
)

internal val Instrument.volumeMeasure: Text
    get() {
        val symbolName = symbol
        // This check runs before the tonnage list and the categories, so any symbol that contains
        // xng gets the MMBtu label, whatever its category.
        if (symbolName.contains("xng", ignoreCase = true)) {
            return Text.Resource(R.string.new_order_label_mmbtu)
        }

        val tonnageSymbol = tonnageSymbols.find {
            symbolName.contains(it, ignoreCase = true)
        }
        return when {
            // A tonnage match wins over the category, so a tonnage symbol filed under METALS is
            // labelled in tons, not troy ounces.
            tonnageSymbol != null -> Text.Resource(R.string.new_order_label_tons)

            category == Category.ENERGIES -> Text.Resource(R.string.new_order_label_bbl)

            category == Category.STOCKS -> Text.Resource(R.string.new_order_label_units)

            category == Category.INDICES -> Text.Resource(R.string.new_order_label_contract)

            category == Category.METALS -> Text.Resource(R.string.new_order_label_troy)

            else -> Text.Value(baseCurrency)
        }
    }

/**
 * This property has to mirror the branches of volumeMeasure. A symbol rule or category added there
 * needs the same exclusion here, or the two will disagree.
 */
internal val Instrument.isVolumeInBaseCurrency: Boolean
    get() {
        val symbolName = symbol
        if (symbolName.contains("xng", ignoreCase = true)) return false

        return tonnageSymbols.find {
            symbolName.contains(it, ignoreCase = true)
        } == null && !listOf(
            Category.ENERGIES,
            Category.STOCKS,
            Category.INDICES,
            Category.METALS,
        ).contains(category)
    }
