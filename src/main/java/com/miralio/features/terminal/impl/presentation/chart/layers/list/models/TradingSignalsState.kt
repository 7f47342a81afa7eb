/*
 * Pairs a layer with a flow of TradingAnalytics; the flow may emit null, so consumers must handle
 * an absent value.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.list.models

import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.features.terminal.impl.domain.models.Layer
import kotlinx.coroutines.flow.Flow

internal data class TradingSignalsState(
    override val layer: Layer,
    val flow: Flow<TradingAnalytics?>
) : LayerState(layer)
