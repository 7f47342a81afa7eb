/*
 * Turns a show flag into the instrument's high-margin requirement ranges, taken from the
 * presenter's provider by symbol, or an empty list when hidden.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.terminal.connection.model.Instrument
import kotlin.collections.emptyList

internal class HighMarginRangesMapper(
    private val presenter: ChartPresenter,
    private val instrument: Instrument
) {
    operator fun invoke(show: Boolean) = if (show) {
        presenter.highMarginRequirementsProvider.getHighMarginRequirementsRanges(instrument.symbol)
    } else {
        emptyList()
    }
}
