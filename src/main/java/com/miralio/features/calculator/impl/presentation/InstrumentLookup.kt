/*
 * Looks up the instrument for the symbol fixed at construction from a given provider.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import io.reactivex.MaybeSource

internal class InstrumentLookup(private val symbol: String) {

    /**
     * A MaybeSource may complete without a value, so callers must handle the absent case.
     */
    fun findInstrument(provider: InstrumentProvider): MaybeSource<Instrument> = provider.getInstrument(symbol)

}
