package app.instrument.ui

import app.async.Flow2
import app.instrument.Instrument

/**
 * Data class: equality and copy cover the instrument and both Flow2 values.
 */
data class InstrumentData(
    val instrument: Instrument,
    val price: Flow2,
    val change: Flow2,
)
