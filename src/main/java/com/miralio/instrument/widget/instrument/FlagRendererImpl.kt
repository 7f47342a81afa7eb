/*
 * Renders an instrument's flag in two steps: the factory builds a flag state from the instrument,
 * then that state and the injected FlagLoader are passed to a render call on the view.
 */
package com.miralio.instrument.widget.instrument

import com.miralio.core.widget.FlagLoader
import com.miralio.terminal.connection.model.Instrument
import javax.inject.Inject

class FlagRendererImpl @Inject constructor(
    private val flagLoader: FlagLoader,
    private val factory: InstrumentFlagStateFactory
) : FlagRenderer {

    override fun InstrumentFlagView.render(instrument: Instrument) = render(
        flagLoader,
        factory.create(instrument)
    )
}
