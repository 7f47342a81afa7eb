/*
 * Holds one mutable Indicator reference that starts as null.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.settings.views

import com.miralio.features.terminal.impl.domain.models.Indicator

class IndicatorContext {
  var indicator: Indicator? = null
}
