/*
 * Wraps another QuotesProvider so each request carries the suffix emitted by SuffixProvider, and
 * each returned quote has clearIndex applied to its symbol. Every call waits for the suffix source
 * before it delegates.
 */
package com.miralio.terminal.connection.provider.quote

import com.miralio.terminal.connection.di.TerminalScope
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.helper.SuffixProvider
import com.miralio.terminal.connection.utils.clearIndex
import io.reactivex.Observable

@TerminalScope
class SuffixQuotesProvider(
    val provider: QuotesProvider,
    val suffixProvider: SuffixProvider,
) : QuotesProvider {

    /**
     * clearIndex is applied to the incoming symbol before the suffix is appended, and again to
     * each returned symbol, so callers get back symbols in cleared form.
     */
    override fun online(symbol: String, interval: Long): Observable<Quote> = suffixProvider.suffix
        .flatMapObservable { provider.online(symbol.clearIndex() + it, interval) }
        .map { quote -> quote.copy(symbol = quote.symbol.clearIndex()) }

    // The suffix argument is not used: the suffix always comes from the suffix provider.
    override fun cross(from: String, to: String, suffix: String): Observable<Quote> =
        suffixProvider.suffix
            .flatMapObservable {
                // The symbol is cleaned inside the inner stream, once for each emitted quote.
                provider.cross(from, to, it)
                    .map { quote -> quote.copy(symbol = quote.symbol.clearIndex()) }
            }
}
