/*
 * Turns a comparator flow into a flow of one fixed list sorted by each comparator, using
 * SortedMapCollector.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortedMapFlow(
    private val flow: Flow<Comparator<Instrument>>,
    private val model: WatchListViewModel,
    private val list: List<Instrument>
) : Flow<List<Instrument>> {

    override suspend fun collect(collector: FlowCollector<List<Instrument>>) {

        // Collection ends when the comparator flow ends, and a comparator flow that emits nothing
        // produces no lists.
        flow.collect(SortedMapCollector(collector, model, list))
    }
}
