/*
 * Contract for building the chart's color palette from the theme attributes that a Context
 * resolves.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.factories

import android.content.Context
import com.miralio.features.terminal.impl.presentation.chart.web.models.TradingViewColors

internal interface TradingViewColorsFactory {
    fun create(context: Context): TradingViewColors
}
