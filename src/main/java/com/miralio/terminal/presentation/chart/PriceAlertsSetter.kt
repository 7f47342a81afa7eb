/*
 * Hands an untyped list to the view model's setPriceAlerts, treating it as a list of PriceAlert.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.chart.data.PriceAlert

class PriceAlertsSetter(private val receiver: ChartViewModel) : Function1<List<*>, Unit> {
    override fun invoke(alerts: List<*>) {
        @Suppress("UNCHECKED_CAST")
        receiver.setPriceAlerts(alerts as List<PriceAlert>)
    }
}
