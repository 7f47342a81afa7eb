/*
 * Picks the high-margin-requirement ranges for the instrument's symbol from the presenter's
 * provider when the flag is true. When the flag is false it returns an empty list without querying
 * the provider.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.terminal.connection.model.Instrument

import kotlin.collections.emptyList

internal class HmrRangesMapper(
    private val presenter: ChartPresenter,
    private val instrument: Instrument,
) {

    fun mapToRanges(showHmrPeriods: Boolean): List<*> {
        return if (showHmrPeriods) presenter.highMarginRequirementsProvider.getHighMarginRequirementsRanges(instrument.symbol) else emptyList<Any?>()
    }
}
