/*
 * Holds a single Instrument in an internal data class, which compares by value.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.terminal.connection.model.Instrument

internal data class InstrumentSetup(
    val instrument: Instrument
)
