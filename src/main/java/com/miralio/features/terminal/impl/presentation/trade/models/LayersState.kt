/*
 * An instrument with its indicator count and separate flags for whether the count and the layers
 * are visible.
 */
package com.miralio.features.terminal.impl.presentation.trade.models

import com.miralio.terminal.connection.model.Instrument

data class LayersState(
    val instrument: Instrument,
    val indicatorsCount: Int,
    val isIndicatorsCountVisible: Boolean,
    val isLayersVisible: Boolean
)
