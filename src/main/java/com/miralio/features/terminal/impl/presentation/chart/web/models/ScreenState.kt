/*
 * Groups the inputs of a web chart screen into one immutable value: the symbol and interval as
 * plain strings, a callback to ask whether the chart is initialized, and streams that carry string
 * payloads or nullable level states.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.models

import android.content.Context
import com.miralio.features.terminal.impl.domain.models.PriceLevelState
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.HMRState
import kotlinx.coroutines.flow.Flow

/**
 * Most streams emit String payloads. profit emits lists of inner flows, so each element must be
 * collected on its own. signalsForecast emits null or a function that needs a Context to build its
 * string.
 */
data class ScreenState(
    val isChartInitialized: () -> Boolean,
    val symbol: String,
    val interval: String,
    val quote: Flow<String>,
    val positions: Flow<String>,
    val pendingOrders: Flow<String>,
    val priceAlerts: Flow<String>,
    val profit: Flow<List<Flow<String>>>,
    val sl: Flow<TPSLState?>,
    val tp: Flow<TPSLState?>,
    val pendingPrice: Flow<PriceLevelState?>,
    val order: Flow<String>,
    val hmrRanges: Flow<String>,
    val hmrState: Flow<HMRState?>,
    val priceAlertPrice: Flow<Double?>,
    val signalsForecast: Flow<((Context) -> String)?>
)
