/*
 * Declares quote streams for either a from/to cross with an optional suffix or one symbol.
 */
package com.miralio.android.pa.terminal.data.quote

import io.reactivex.Observable

interface QuotesProvider {
    fun cross(from: String, to: String, suffix: String = ""): Observable<Quote>
    fun online(symbol: String): Observable<Quote>
}
