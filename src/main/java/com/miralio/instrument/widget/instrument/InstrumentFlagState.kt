/*
 * Describes which flag a view should draw, either a currency pair or a single code. It is
 * Parcelable so it can be written into a Bundle.
 */
package com.miralio.instrument.widget.instrument

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface InstrumentFlagState : Parcelable {

    @Parcelize
    data class BaseAndQuoteInstrumentFlagState(
        val baseCurrency: String,
        val quoteCurrency: String
    ) : InstrumentFlagState

    @Parcelize
    data class SingleInstrumentFlagState(
        val code: String
    ) : InstrumentFlagState
}
