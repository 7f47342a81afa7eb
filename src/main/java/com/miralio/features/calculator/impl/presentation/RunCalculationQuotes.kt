/*
 * Pairs the instrument's live quote with its latest currency converter.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.terminal.connection.model.Quote

internal data class RunCalculationQuotes(val currentQuote: Quote, val convertQuote: RunCalculationConverter)
