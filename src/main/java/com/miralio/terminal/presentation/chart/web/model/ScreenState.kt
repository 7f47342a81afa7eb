/*
 * Bundles what a chart screen needs: a fixed symbol and interval, a check run on demand, and
 * streams of text and typed values that change over time.
 */
package com.miralio.terminal.presentation.chart.web.model

import com.miralio.terminal.presentation.chart.layers.HMRState
import com.miralio.terminal.presentation.chart.model.PriceLevelState
import kotlinx.coroutines.flow.Flow

/**
 * Because isChartInitialized is a function and not a Boolean, each call reads the state at that
 * moment rather than when the object was built.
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
    val sl: Flow<TPSLState>,
    val tp: Flow<TPSLState>,
    val pendingPrice: Flow<PriceLevelState>,
    val order: Flow<String>,
    val hmrRanges: Flow<String>,
    val hmrState: Flow<HMRState>,
    val priceAlertPrice: Flow<Double>
)
