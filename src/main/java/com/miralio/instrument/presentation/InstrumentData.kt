/*
 * Pairs an instrument with live streams of its price and percent change.
 */
package com.miralio.instrument.presentation

import androidx.lifecycle.LiveData
import com.miralio.terminal.connection.model.Instrument

data class InstrumentData(
    val instrument: Instrument,
    val price: LiveData<Double>,
    val change: LiveData<Double>
)
