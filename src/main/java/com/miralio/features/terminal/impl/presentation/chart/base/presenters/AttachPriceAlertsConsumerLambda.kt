/*
 * Turns a layer-enabled flag into an Observable of chart items for one instrument's price alerts,
 * combining filtered alerts with the selected alert id.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.terminal.connection.model.Instrument

import io.reactivex.ObservableSource

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.asObservable

internal class AttachPriceAlertsConsumerLambda(
    val presenter: ChartPresenter,
    private val instrument: Instrument
) : (Boolean) -> ObservableSource<*> {
    override fun invoke(enabled: Boolean): ObservableSource<*> {
        // Emits nothing until both sources have emitted once; afterwards each emission of either
        // recomputes the items.
        return combine(
            PriceAlertsFlow(presenter.priceAlertRepository.list(instrument.symbol), presenter),
            presenter.alertSelection.listener(),
            PriceAlertsCombiner(enabled, presenter, instrument)
        ).asObservable()
    }
}
