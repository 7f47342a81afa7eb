/*
 * Picks a flag state for an instrument. The branches are checked in order, so the first match
 * wins.
 */
package com.miralio.instrument.widget.instrument

import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.Instrument
import javax.inject.Inject

class InstrumentFlagStateFactory @Inject constructor() {
    fun create(instrument: Instrument): InstrumentFlagState = when {
        // When base and quote currencies are equal, one flag keyed by the symbol is used.
        instrument.baseCurrency == instrument.quoteCurrency -> {
            InstrumentFlagState.SingleInstrumentFlagState(instrument.symbol)
        }
        // A crypto quoted in usd shows only its base currency, while other crypto quotes fall
        // through to both flags.
        instrument.category == Category.CRYPTO && instrument.isQuoteCurrency("usd") -> {
            InstrumentFlagState.SingleInstrumentFlagState(instrument.baseCurrency)
        }
        else -> InstrumentFlagState.BaseAndQuoteInstrumentFlagState(
            instrument.baseCurrency,
            instrument.quoteCurrency
        )
    }
}
