/*
 * Returns the indicators unchanged when showing is enabled, and otherwise an empty list, leaving
 * the input untouched.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.terminal.model.Indicator

internal object IndicatorsFilter {

    fun filterIndicators(showIndicators: Boolean, indicators: List<Indicator>): List<Indicator> {
        return if (showIndicators) indicators else emptyList()
    }
}
