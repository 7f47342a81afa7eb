package com.miralio.terminal.connection.provider.quote.datasource

import com.miralio.terminal.connection.model.Quote
import io.reactivex.Completable
import io.reactivex.Observable

interface QuoteDataSource {

    /**
     * Quotes of every subscribed symbol on one stream.
     */
    fun listen(): Observable<Quote>

    fun subscribe(symbol: String): Completable

    fun unsubscribe(symbol: String): Completable
}
