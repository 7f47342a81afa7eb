/*
 * Filters each emitted price-alert list and forwards what remains, using the view model's
 * nowDateFactory for the current time.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.model.PriceAlert

import kotlinx.coroutines.flow.FlowCollector

class PriceAlertsFilterCollector(
    private val collector: FlowCollector<List<PriceAlert>>,
    private val model: MiraRioViewModel
) : FlowCollector<List<PriceAlert>> {
    override suspend fun emit(value: List<PriceAlert>) {
        // Keeps only alerts that are neither executed nor expired
        collector.emit(value.filter {
            val expirationAt = it.expirationAt
            // A null expiration counts as never expiring, and an alert expiring exactly now is
            // kept because of >=. The current time is created anew for each alert that has an
            // expiration.
            it.executed.not() && (expirationAt == null || expirationAt >= model.nowDateFactory.create())
        })
    }
}
