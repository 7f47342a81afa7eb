/*
 * Connects QuoteDataSource to the retail websocket through BaseProvider. listen maps incoming
 * DataQuote events to Quote. subscribe and unsubscribe send tick requests that name a single
 * instrument. Subscribe passes true as the last execute argument, and unsubscribe passes false.
 * After an unsubscribe succeeds, a newly built subscribe request for the same symbol goes to
 * removeRepeatedOnDisconnectRequest, so both requests must be built the same way.
 */
package com.miralio.terminal.connection.provider.quote.datasource.retail

import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.base.BaseProvider
import com.miralio.terminal.connection.provider.base.common.model.WsEventType
import com.miralio.terminal.connection.provider.base.retail.model.SubscribeRequest
import com.miralio.terminal.connection.provider.base.retail.model.UnsubscribeRequest
import com.miralio.terminal.connection.provider.quote.datasource.QuoteDataSource
import com.miralio.terminal.connection.provider.quote.datasource.retail.model.DataQuote
import com.miralio.terminal.connection.provider.quote.datasource.retail.model.Ticks
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Observable

class RetailQuoteDataSource(
    private val baseProvider: BaseProvider,
) : QuoteDataSource {

    /**
     * Builds a new request on each call. unsubscribe rebuilds it with the same symbol to identify
     * the request it removes.
     */
    fun subscribeRequest(symbol: String) =
        SubscribeRequest(Ticks(instruments = listOf(symbol)))

    fun unsubscribeRequest(symbol: String) =
        UnsubscribeRequest(Ticks(instruments = listOf(symbol)))

    /**
     * Events are taken under WsEventType.Empty, and each DataQuote becomes exactly one Quote.
     */
    override fun listen(): Observable<Quote> = baseProvider
        .subscribe<DataQuote>(WsEventType.Empty, object : TypeToken<DataQuote?>() {}.type)
        .map { dataQuote: DataQuote ->
            // Without volume the bar bounds are taken from the current bid/ask.
            val isBarsEmpty = dataQuote.volume == 0
            // For example, volume 0 with bid 1.10 and ask 1.12 gives bidLow = bidHigh = 1.10 and
            // askLow = askHigh = 1.12, whatever bar values arrived. Any nonzero volume keeps the
            // received bar values.
            Quote(
                symbol = dataQuote.symbol,
                bid = dataQuote.bid,
                ask = dataQuote.ask,
                time = dataQuote.time,
                bidLow = if (isBarsEmpty) dataQuote.bid else dataQuote.bidLow,
                bidHigh = if (isBarsEmpty) dataQuote.bid else dataQuote.bidHigh,
                askLow = if (isBarsEmpty) dataQuote.ask else dataQuote.askLow,
                askHigh = if (isBarsEmpty) dataQuote.ask else dataQuote.askHigh,
                volume = dataQuote.volume,
            )
        }

    /**
     * ignoreElement drops the response body, so the Completable reports only completion or error.
     */
    override fun subscribe(symbol: String): Completable = baseProvider
        .execute<Any>(subscribeRequest(symbol), object : TypeToken<Any?>() {}.type, null, true)
        .ignoreElement()

    override fun unsubscribe(symbol: String): Completable = baseProvider
        .execute<Any>(unsubscribeRequest(symbol), object : TypeToken<Any?>() {}.type, null, false)
        .doOnSuccess {
            // Runs only after the unsubscribe succeeds. If it errors, this removal is skipped.
            baseProvider.removeRepeatedOnDisconnectRequest(subscribeRequest(symbol))
        }
        .ignoreElement()
}
