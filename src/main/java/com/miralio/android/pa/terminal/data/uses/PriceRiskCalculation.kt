/*
 * Combines the symbol's ATR value with its online quote into a price risk. The risk is the largest
 * of the instrument's stop level, the ask-bid spread and riskMultiplier times ATR.
 */
package com.miralio.android.pa.terminal.data.uses

import com.miralio.android.pa.terminal.data.indicator.ATRIndicator
import com.miralio.android.pa.terminal.data.instrument.Instrument
import com.miralio.android.pa.terminal.data.quote.QuotesProvider
import javax.inject.Inject
import io.reactivex.Observable

class PriceRiskCalculation @Inject constructor (
    private val atrIndicator : ATRIndicator,
    private val quotesProvider: QuotesProvider
) {

    fun priceRiskCalculation(instrument: Instrument, riskMultiplier :Double): Observable<Double> {
        // Stop level 0.0005, spread 0.0002, multiplier 2 and ATR 0.0004 give 0.0008.
        return atrIndicator.init(instrument.symbol)
            .p { atr ->  quotesProvider.online(instrument.symbol).e0().w { quote ->  Math.max(instrument.stopLevelValue, Math.max(quote.ask - quote.bid, riskMultiplier * atr) )}}
            .J()
    }
}
