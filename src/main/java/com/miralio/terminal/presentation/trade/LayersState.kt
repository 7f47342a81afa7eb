/*
 * Immutable snapshot of the selected instrument's chart layer count and visibility flags.
 */
package com.miralio.terminal.presentation.trade

import com.miralio.terminal.connection.model.Instrument

data class LayersState(
    val instrument: Instrument,
    val indicatorsCount: Int,
    val isIndicatorsCountVisible: Boolean,
    val isLayersVisible: Boolean,
)
