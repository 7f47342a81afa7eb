package com.miralio.android.pa.terminal.data.quote

import unnamed.Stream

interface QuotesProvider {
    /**
     * Overrides inherit this default, so callers through the interface may omit suffix.
     */
    fun cross(from: String, to: String, suffix: String = ""): Stream<Quote>
    fun online(symbol: String): Stream<Quote>
}
