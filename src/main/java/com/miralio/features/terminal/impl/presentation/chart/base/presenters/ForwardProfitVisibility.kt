/*
 * Forwards a profit visibility flag to the chart view model's setProfitVisibility, with no
 * filtering or change.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.features.terminal.impl.presentation.chart.base.views.ChartViewModel

internal class ForwardProfitVisibility(private val receiver : ChartViewModel)  : Function1<Boolean, Unit> {
  override operator fun invoke(p1: Boolean) {
    receiver.setProfitVisibility(p1)
  }
}
