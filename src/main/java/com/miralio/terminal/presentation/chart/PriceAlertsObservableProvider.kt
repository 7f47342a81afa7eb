/*
 * Builds an RxJava stream of price alert draw data for one instrument's symbol. The presenter's
 * alert list flow is filtered, combined with the selected-alert flow through PriceAlertsCombiner,
 * and then exposed as an Observable.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.terminal.connection.model.Instrument
import io.reactivex.ObservableSource
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

internal class PriceAlertsObservableProvider(
    private val presenter: ChartPresenter,
    private val instrument: Instrument,
) {

    fun priceAlertsObservable(enabled: Boolean): ObservableSource<List<PriceAlertDrawData>> {
        // Keeps alerts that are neither executed nor expired
        val alerts = presenter.priceAlerts.list(instrument.symbol)
            .map { alerts ->
                alerts.filter { alert ->
                    !alert.executed && alert
                        .expirationAt?.let { it >= presenter.clock.create() } ?: true
                }
            }
        val selectedElements = presenter.selectedAlerts.listener()
        // combine waits until both flows have emitted, then reruns on either. An alert with no
        // expiration is kept, and expiry is only checked when the list emits.
        return alerts
            .combine(selectedElements, PriceAlertsCombiner(enabled, presenter, instrument))
            .asObservable()
    }
}
