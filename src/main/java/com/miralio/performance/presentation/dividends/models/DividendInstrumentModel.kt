/*
 * Parcelable display data for a dividend instrument: its symbol and a flag state that may be null.
 */
package com.miralio.performance.presentation.dividends.models

import android.os.Parcelable
import com.miralio.instrument.widget.instrument.InstrumentFlagState
import kotlinx.parcelize.Parcelize

@Parcelize
class DividendInstrumentModel(
    val symbol: String,
    val flagState: InstrumentFlagState?,
) : Parcelable
