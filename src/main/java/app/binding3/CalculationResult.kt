/*
 * Holds every value produced for one trade calculation on an instrument and quote: margins, spread
 * and swap in pips and money, volume, prices, leverage, conversion rates, commission and profit
 * figures.
 */
package app.binding3

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote

/**
 * Profit, its point and percent forms, closePrice, commission, commissionPerLot and exd are
 * nullable, so a result can be built without a close price or commission; all other fields must
 * always be supplied.
 */
data class CalculationResult(
    val orderType: Order.Type,
    val margin: Double,
    val initialMargin: Double,
    val marginRate: Double,
    val spreadInPips: Double,
    val spread: Double,
    val swapInPips: Double,
    val swap: Double,
    val volumeInMln: Double,
    val instrument: Instrument,
    val pipValue: Double,
    val profit: Double?,
    val profitInPoint: Double?,
    val profitInPercent: Double?,
    val openPrice: Double,
    val closePrice: Double?,
    val leverage: Long,
    val volume: Double,
    val conversionBaseQuote: Double,
    val conversionQuoteQuote: Double,
    val quote: Quote,
    val commission: Double?,
    val commissionPerLot: Double?,
    val exdBalance: Double,
    val exd: Double?,
    val hasSwap: Boolean
)
