/*
 * Contract for account and order figures, which are delivered as RxJava Observables, and for price
 * bounds, which are returned directly. Margin and profit of single orders, currency conversion and
 * close prices are exposed per order or symbol, and volumeMargin reacts to a stream of volumes
 * rather than a single value.
 */
package com.miralio.terminal.connection.market

import com.miralio.android.pa.terminal.data.market.PriceBounds as QuotePriceBounds
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote

import io.reactivex.Observable

interface Market {

    fun accountCurrency(): String

    fun accountBalance(): Observable<Double>

    fun accountEquity(): Observable<Double>

    fun accountMargin(): Observable<Double>

    fun accountProfit(): Observable<Double>

    fun accountFreeMargin(): Observable<Double>

    fun marginLevel(): Observable<Double>

    fun orderMargin(order: Order): Observable<Double>

    fun orderProfit(order: Order, volume: Double? = null): Observable<Double>

    fun orderProfitWithOppositeOrder(order: Order, oppositeOrder: Order): Observable<Double>

    fun convertObservable(symbol: String): Observable<Double>

    fun priceToClosePosition(symbol: String, type: Order.Type) : Observable<Double>

    fun getBaseConvertObservable(symbol: String): Observable<Quote>

    fun getQuoteConvertObservable(symbol: String): Observable<Quote>

    /**
     * Direction defaults to BUY when it is not given.
     */
    fun volumeMargin(symbol: String, type : Order.Type = Order.Type.BUY, volumeObservable: Observable<Double>): Observable<Double>

    /**
     * price is optional and defaults to null.
     */
    fun calculateBounds(instrument: Instrument, quote: Quote, price: Double? = null): QuotePriceBounds
}
