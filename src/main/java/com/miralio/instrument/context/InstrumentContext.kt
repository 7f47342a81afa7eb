/*
 * Typed holder for the current Instrument, built on the shared ValueContext base.
 */
package com.miralio.instrument.context

import com.miralio.core.utils.ValueContext
import com.miralio.terminal.connection.model.Instrument

class InstrumentContext : ValueContext<Instrument>()
