/*
 * Unwraps the instrument with get() and returns its symbol, without checking presence first.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Instrument

object InstrumentSymbol : Function1<Optional<Instrument>, String> {
    override fun invoke(it: Optional<Instrument>): String = it.get().symbol
}
