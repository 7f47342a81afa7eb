/*
 * Reports whether an Optional instrument holds a value; it works as a filter before
 * GetInstrumentSymbol unwraps it.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Instrument

internal object HasValue : (Optional<Instrument>) -> Boolean {
    override operator fun invoke(it: Optional<Instrument>): Boolean = it.isPresent
}
