package com.miralio.terminal.connection.provider.quote

import com.miralio.terminal.connection.model.Quote
import io.reactivex.Observable

/**
 * Quotes provider interface
 */
interface QuotesProvider {

    /**
     * Get online quotes for symbol.
     *
     * @param symbol - symbol
     *
     * @return - observable of subscribed quotes for requested symbol
     */
    fun online(symbol: String, throttleTimeout: Long = 200L): Observable<Quote>

    /**
     * Forms a cross rate pair between two quotes.
     *
     * @param from - asset part A of pair
     * @param to - asset part B of pair
     * @param suffix - symbol suffix
     *
     * @return observable for requested quotes
     */
    fun cross(from: String, to: String, suffix: String = ""): Observable<Quote>
}
