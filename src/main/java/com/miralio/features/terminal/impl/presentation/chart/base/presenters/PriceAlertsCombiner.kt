/*
 * Maps the current price alert list and the selected alert id into chart item data for one
 * instrument.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.terminal.connection.model.Instrument

internal class PriceAlertsCombiner(
    private val enabled: Boolean,
    private val presenter: ChartPresenter,
    private val instrument: Instrument
) : suspend (List<PriceAlert>, String) -> List<ItemData> {
    override suspend fun invoke(
        list: List<PriceAlert>,
        selected: String,
    ): List<ItemData> {
        // With the layer disabled only the selected alert stays on the chart
        val alerts = if (enabled) {
            list
        } else {
            // For ids a and b with b selected this keeps only b; a selected id that matches no
            // alert leaves an empty list.
            list.firstOrNull { it.id == selected }?.let { listOf(it) } ?: emptyList()
        }
        // The third argument marks the item whose id equals the selected id.
        return alerts.map { alert ->
            presenter.dataMapper.map(alert, instrument, alert.id == selected)
        }
    }
}
