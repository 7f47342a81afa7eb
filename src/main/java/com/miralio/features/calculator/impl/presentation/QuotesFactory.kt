/*
 * Combines the instrument's current quote with its converter into one value for the calculation.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.terminal.connection.model.Quote

internal object QuotesFactory {
    fun createQuotes(quotes: Quote, convert: RunCalculationConverter) =
        RunCalculationQuotes(quotes, convert)
}
