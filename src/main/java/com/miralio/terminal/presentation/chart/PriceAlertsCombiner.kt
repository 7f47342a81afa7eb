/*
 * Turns the latest alert list and the selected alert id into draw data for one instrument, with
 * each alert marked selected or not.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.terminal.connection.model.Instrument

internal class PriceAlertsCombiner(
    private val enabled: Boolean,
    private val presenter: ChartPresenter,
    private val instrument: Instrument
) :
    suspend (List<PriceAlert>, String?) -> List<PriceAlertDrawData> {
    override suspend fun invoke(
        list: List<PriceAlert>,
        selected: String?
    ): List<PriceAlertDrawData> {
        // With the layer disabled only the selected alert is drawn
        val source = if (enabled) list else {
            // When no alert id equals selected, the source is empty and nothing is drawn.
            list.find { it.id == selected }?.let { alert ->
                listOf(alert)
            }.orEmpty()
        }
        // With the layer enabled, alerts a and b with b selected map to flags false and true.
        return source.map { alert ->
            presenter.dataMapper.map(alert, instrument, alert.id == selected)
        }
    }
}
