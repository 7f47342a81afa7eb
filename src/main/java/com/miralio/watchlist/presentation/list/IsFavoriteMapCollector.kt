/*
 * Converts each emitted list of symbols into a Boolean that tells whether this instrument's
 * symbol, after clearIndex, is in the list.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.clearIndex
import kotlinx.coroutines.flow.FlowCollector

class IsFavoriteMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val instrument: Instrument
) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        // contains compares by equals, so an empty list always gives false.
        collector.emit(value.contains(instrument.symbol.clearIndex()))
    }
}
