/*
 * Holds the base and quote conversion quotes paired by combineLatest.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.terminal.connection.model.Quote

internal data class RunCalculationConverter(val base: Quote, val quote: Quote)
