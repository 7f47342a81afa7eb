package com.miralio.terminal.presentation.chart

/**
 * Hands the received alert list straight to the view model.
 */
class PriceAlertsSetter(private val receiver: ChartViewModel) : Function1<List<*>, Unit> {
    override fun invoke(alerts: List<*>) {
        receiver.setPriceAlerts(alerts)
    }
}
