/*
 * Declares how chart colours are produced from an Android Context.
 */
package com.miralio.terminal.presentation.chart.web.factory

import android.content.Context
import com.miralio.terminal.presentation.chart.web.model.TradingViewColors

internal interface TradingViewColorsFactory {
    fun create(context: Context): TradingViewColors
}
