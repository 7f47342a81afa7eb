/*
 * Formats a symbol string into another string.
 */
package com.miralio.stories.presentation.details.pages

interface SymbolFormatProvider {
    fun format(symbol: String): String
}
