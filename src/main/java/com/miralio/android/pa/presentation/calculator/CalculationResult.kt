/*
 * Immutable holder for one calculator outcome: margin, spread, swap, pip value and profit figures,
 * kept alongside the instrument, quote, open and close prices, leverage, lot size, conversion
 * rates and currency.
 */
package com.miralio.android.pa.presentation.calculator

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote

data class CalculationResult(
    val margin: Double,
    val marginRate: Double,
    val spreadPt: Double,
    val spread: Double,
    val swapPt: Double,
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
    val currency: String
)
