/*
 * Turns each incoming instrument list into a stream of sorted copies, sorting that same list again
 * each time the comparator flow from the settings emits.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.features.watchlist.api.WatchListSettings
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("EXPERIMENTAL_API_USAGE")
class DataModelFlatMapLatest(
    private val settings: WatchListSettings,
    private val model: WatchListViewModel
) : suspend (FlowCollector<List<Instrument>>, List<Instrument>) -> Unit {

    override suspend fun invoke(p1: FlowCollector<List<Instrument>>, p2: List<Instrument>) {
        // emitAll suspends until SortedMapFlow completes, so this call lasts as long as
        // settings.sortFlow keeps running.
        p1.emitAll(SortedMapFlow(settings.sortFlow, model, p2))
    }
}
