/*
 * Wraps another InstrumentProvider so that symbols pass through clearIndex. Single lookups also
 * get the suffix from suffixProvider appended before the wrapped provider is queried.
 */
package com.miralio.android.pa.terminal.data.instrument

import com.miralio.android.pa.terminal.data.base.SuffixProvider
import com.miralio.terminal.connection.utils.clearIndex
import io.reactivex.Maybe
import io.reactivex.Single

class SuffixInstrumentProvider(
    val provider: InstrumentProvider,
    private val suffixProvider: SuffixProvider
) : InstrumentProvider {
    /**
     * The symbol is cleared, the suffix appended and the wrapped provider queried; the result's
     * symbol is then cleared again.
     */
    override fun getInstrument(symbol: String): Maybe<Instrument> =
        suffixProvider.getSuffix()
            .r { provider.getInstrument(symbol.clearIndex() + it) }
            .r { it.copy(symbol = it.symbol.clearIndex()) }

    /**
     * No suffix is added here; every returned symbol only passes through clearIndex.
     */
    override fun getInstruments(): Single<List<Instrument>> =
        provider.getInstruments()
            .w { it.map { it.copy(symbol = it.symbol.clearIndex()) } }
}
