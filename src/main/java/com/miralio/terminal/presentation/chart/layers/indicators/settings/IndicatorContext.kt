/*
 * Mutable holder that the settings dialog fills with each shown indicator and reads back when
 * saving.
 */
package com.miralio.terminal.presentation.chart.layers.indicators.settings

import com.miralio.features.terminal.impl.domain.models.Indicator

class IndicatorContext {
    internal var indicator: Indicator? = null
}
