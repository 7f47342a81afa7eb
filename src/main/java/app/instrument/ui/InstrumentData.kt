package app.instrument.ui

import kotlinx.coroutines.flow.Flow
import app.instrument.Instrument

/**
 * Data class: equality and copy cover the instrument and both Flow values.
 */
data class InstrumentData(
    val instrument: Instrument,
    val price: Flow<*>,
    val change: Flow<*>,
)
