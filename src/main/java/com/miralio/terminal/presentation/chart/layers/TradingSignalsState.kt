package com.miralio.terminal.presentation.chart.layers

import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.terminal.model.Layer
import kotlinx.coroutines.flow.Flow

/**
 * Layer state that carries a flow of trading analytics for its layer.
 *
 * @property [flow] A flow of trading analytics updates.
 */
internal data class TradingSignalsState(
    override val layer: Layer,
    val flow: Flow<TradingAnalytics>
) : LayerState(layer)
