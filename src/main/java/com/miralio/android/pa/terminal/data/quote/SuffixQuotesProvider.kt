/*
 * Wraps another quote provider. It requests quotes with the suffix that suffixProvider emits, and
 * passes each returned symbol through clearIndex.
 */
package com.miralio.android.pa.terminal.data.quote

import com.miralio.android.pa.terminal.data.base.SuffixProvider
import io.reactivex.Observable
import unnamed.clearIndex

class SuffixQuotesProvider(val provider: QuotesProvider, private val suffixProvider: SuffixProvider) : QuotesProvider {

    // The passed suffix is ignored; the one from suffixProvider is used instead.
    override fun cross(from: String, to: String, suffix: String): Observable<Quote> = suffixProvider.suffix
            .flatMap {
                provider.cross(from, to, it)
                        .map {
                            it.copy(symbol = it.symbol.clearIndex())
                        }
            }

    override fun online(symbol: String): Observable<Quote> = suffixProvider.suffix
            .flatMap {
                // The symbol goes through clearIndex before the suffix is appended, so EURUSD with
                // suffix m requests clearIndex("EURUSD") + "m". flatMap keeps earlier suffix
                // streams alive alongside new ones.
                provider.online(symbol.clearIndex() + it)
            }
            .map {
                it.copy(symbol = it.symbol.clearIndex())
            }
}
