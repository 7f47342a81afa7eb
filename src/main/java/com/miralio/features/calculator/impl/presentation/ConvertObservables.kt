/*
 * Builds a stream of currency converters for one instrument from the market's base and quote
 * conversion prices.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.model.Instrument
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class ConvertObservables(private val instrument: Instrument) {
    fun getConvertObservables(market: Market): ObservableSource<RunCalculationConverter> {
        val baseConvertPrice = market.getBaseConvertObservable(instrument.symbol)
        val convertPrice = market.getQuoteConvertObservable(instrument.symbol)
        // combineLatest emits only after both sources have emitted once, then emits a new
        // converter on each update of either, reusing the other's latest quote.
        return Observable.combineLatest(baseConvertPrice, convertPrice, ConverterFactory::createConverter)
    }
}
