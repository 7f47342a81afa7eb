/*
 * Reads the symbol of the instrument inside an Optional by calling get without checking presence,
 * so it fits after a presence filter such as HasValue.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Instrument

internal object GetInstrumentSymbol : (Optional<Instrument>) -> String {
    override operator fun invoke(it: Optional<Instrument>): String = it.get().symbol
}
