/*
 * Packs a nullable instrument and a nullable order config into one pair, the same shape
 * NewOrderSetupLambda takes, keeping nulls as given.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels

import com.miralio.features.terminal.impl.presentation.order.create.models.NewOrderConfig
import com.miralio.terminal.connection.model.Instrument

class InstrumentConfigPairing {
    operator fun invoke(
        instrument: Instrument?,
        config: NewOrderConfig?
    ): Pair<Instrument?, NewOrderConfig?> {
        return instrument to config
    }
}
