/*
 * Holds the figures from one trade calculation, next to the instrument, quote, lot size and
 * leverage they came from and the currency the amounts are in.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote

/**
 * Commission can be null while the per-lot commission cannot, so a missing total is kept apart
 * from a per-lot figure.
 */
data class CalculationResult(
    val margin: Double,
    val marginRate: Double,
    val spreadInPips: Double,
    val spread: Double,
    val swapInPips: Double,
    val swap: Double,
    val volume: Double,
    val instrument: Instrument,
    val pipValue: Double,
    val profit: Double,
    val profitInPoint: Double,
    val profitInPercent: Double,
    val openPrice: Double,
    val closePrice: Double,
    val leverage: Long,
    val lots: Double,
    val conversionBaseQuote: Double,
    val conversionQuoteQuote: Double,
    val quote: Quote,
    val commission: Double?,
    val commissionPerLot: Double,
    val currency: String,
)
