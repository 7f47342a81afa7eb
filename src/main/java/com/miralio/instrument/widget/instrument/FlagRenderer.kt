/*
 * Declares a member extension that draws an instrument's flag onto an InstrumentFlagView.
 */
package com.miralio.instrument.widget.instrument

import com.miralio.terminal.connection.model.Instrument

interface FlagRenderer {
    fun InstrumentFlagView.render(instrument: Instrument)
}
