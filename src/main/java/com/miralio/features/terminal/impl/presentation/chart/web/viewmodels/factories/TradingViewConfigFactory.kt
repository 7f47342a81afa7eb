/*
 * Contract for producing the chart's configuration string for a symbol and interval, given a
 * Context.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.factories

import android.content.Context

internal interface TradingViewConfigFactory {
    fun create(
        context: Context,
        symbol: String,
        interval: String
    ): String
}
