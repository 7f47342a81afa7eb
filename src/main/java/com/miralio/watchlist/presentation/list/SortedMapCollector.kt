/*
 * Sorts one fixed instrument list with each comparator that arrives and emits the result.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.FlowCollector

class SortedMapCollector(
    private val collector: FlowCollector<List<Instrument>>,
    private val model: WatchListViewModel,
    private val list: List<Instrument>
) : FlowCollector<Comparator<Instrument>> {

    override suspend fun emit(value: Comparator<Instrument>) {

        // The list stays the same across emissions; only the comparator changes between results.
        collector.emit(model.sort(list, value))
    }
}
