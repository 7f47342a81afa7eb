/*
 * Picks which flag or flags to show for a lot from its currency pair and category, returning
 * either a single-flag state or a base-and-quote state.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories

import com.miralio.instrument.widget.instrument.InstrumentFlagState
import com.miralio.premier.impl.domain.models.converter.Lot
import com.miralio.android.pa.terminal.data.instrument.Category

import javax.inject.Inject

class InstrumentFlagStateFactory @Inject constructor() {

    fun create(lot: Lot): InstrumentFlagState {
        // When base equals quote, one flag is shown, keyed by the lot's symbol rather than by a
        // currency code.
        return if (lot.currencyPair.base == lot.currencyPair.quote) {
            InstrumentFlagState.SingleInstrumentFlagState(lot.symbol)
        } else if (lot.category == Category.CRYPTO && lot.currencyPair.quote.equals("usd", ignoreCase = true)) {
            InstrumentFlagState.SingleInstrumentFlagState(lot.currencyPair.base)
        } else {
            InstrumentFlagState.BaseAndQuoteInstrumentFlagState(
                lot.currencyPair.base,
                lot.currencyPair.quote
            )
        }
    }

}
