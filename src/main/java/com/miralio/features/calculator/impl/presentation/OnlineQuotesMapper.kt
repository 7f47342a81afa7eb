/*
 * Opens the live quote stream for the instrument fixed at construction, keyed by its symbol.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import io.reactivex.ObservableSource

internal class OnlineQuotesMapper(private val instrument: Instrument) {
    /**
     * Each call asks the provider again; no stream is cached here.
     */
    fun getOnlineQuotes(provider: QuotesProvider): ObservableSource<Quote> = provider.online(instrument.symbol)
}
