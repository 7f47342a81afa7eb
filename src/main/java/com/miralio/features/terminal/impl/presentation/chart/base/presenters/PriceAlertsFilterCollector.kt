/*
 * Flow collector that drops executed and expired price alerts from each emitted list before
 * passing it downstream.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.android.pa.api.model.PriceAlert

import kotlinx.coroutines.flow.FlowCollector

internal class PriceAlertsFilterCollector(
    private val collector: FlowCollector<List<PriceAlert>>,
    val presenter: ChartPresenter
) : FlowCollector<List<PriceAlert>> {
    override suspend fun emit(value: List<PriceAlert>) {
        // Passes on only alerts that are neither executed nor expired
        collector.emit(
            value.filter { !it.executed && it.expirationAt?.let { exp -> exp < presenter.timeProvider.create() } != true }
        )
    }
}
