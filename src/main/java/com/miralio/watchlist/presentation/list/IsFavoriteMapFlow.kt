/*
 * Wraps a flow of symbol lists as a flow of Booleans for one instrument, handing each value to
 * IsFavoriteMapCollector.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsFavoriteMapFlow(
    private val flow: Flow<List<String>>,
    private val instrument: Instrument
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {

        // Each collect call collects the upstream flow again.
        flow.collect(IsFavoriteMapCollector(collector, instrument))
    }
}
