/*
 * Hands each list of price alerts it receives to the chart view model's setPriceAlerts, unchanged,
 * so it can be passed wherever a one-argument callback is expected.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.chart.data.PriceAlert
import com.miralio.features.terminal.impl.presentation.chart.base.views.ChartViewModel

internal class ForwardPriceAlerts(private val receiver : ChartViewModel)  : Function1<List<PriceAlert>, Unit> {
  override operator fun invoke(p1: List<PriceAlert>) {
    receiver.setPriceAlerts(p1)
  }
}
