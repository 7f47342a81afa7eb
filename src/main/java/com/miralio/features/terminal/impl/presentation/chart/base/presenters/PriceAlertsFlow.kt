/*
 * Alert list flow that hands each collector's emissions through PriceAlertsFilterCollector.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.android.pa.api.model.PriceAlert

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PriceAlertsFlow(
    private val flow: Flow<List<PriceAlert>>,
    val presenter: ChartPresenter
) : Flow<List<PriceAlert>> {
    override suspend fun collect(collector: FlowCollector<List<PriceAlert>>) {
        // The expiry check runs per emission, so it uses the time at each upstream emission.
        flow.collect(PriceAlertsFilterCollector(collector, presenter))
    }
}
