/*
 * Function object that passes the indicator list through unchanged when show is true and returns
 * an empty list otherwise.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.features.terminal.impl.domain.models.Indicator

internal object IndicatorVisibilityFilter : (Boolean, List<Indicator>) -> List<Indicator> {

    override fun invoke(show: Boolean, indicators: List<Indicator>) = if (!show) {
        emptyList()
    } else {
        indicators
    }
}
