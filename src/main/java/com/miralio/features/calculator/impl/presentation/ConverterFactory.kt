/*
 * Pairs a base and a quote conversion quote into a converter; it serves as combineLatest's
 * combiner.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.terminal.connection.model.Quote

internal object ConverterFactory {
    fun createConverter(base: Quote, quote: Quote) = RunCalculationConverter(base, quote)
}
