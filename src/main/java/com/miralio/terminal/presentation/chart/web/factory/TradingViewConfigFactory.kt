/*
 * Declares how the chart setup is produced as a string.
 */
package com.miralio.terminal.presentation.chart.web.factory

import android.content.Context

internal interface TradingViewConfigFactory {
    fun create(context: Context, symbol: String, interval: String): String
}
