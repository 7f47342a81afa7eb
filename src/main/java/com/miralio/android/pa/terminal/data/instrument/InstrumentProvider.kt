/*
 * Loads every instrument as a single list, or one instrument by symbol that may be absent.
 */
package com.miralio.android.pa.terminal.data.instrument

import io.reactivex.Maybe
import io.reactivex.Single

interface InstrumentProvider {
    fun getInstruments(): Single<List<Instrument>>
    fun getInstrument(symbol: String): Maybe<Instrument>
}
