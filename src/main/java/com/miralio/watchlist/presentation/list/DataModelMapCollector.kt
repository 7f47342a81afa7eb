/*
 * Adapts a collector of data models so that it accepts instrument lists, building one data model
 * for each incoming list.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.features.watchlist.api.WatchListSettings
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.ConnectionProvider
import kotlinx.coroutines.flow.FlowCollector

class DataModelMapCollector(
    private val collector: FlowCollector<WatchListViewModel.DataModel>,
    private val model: WatchListViewModel,
    private val provider: ConnectionProvider,
    private val settings: WatchListSettings
) : FlowCollector<List<Instrument>> {

    override suspend fun emit(value: List<Instrument>) {

        // Each list emitted upstream causes exactly one model.createDataModel call, built from the
        // same provider and settings.
        val dataModel = model.createDataModel(provider, value, settings)

        // The emit suspends until the downstream collector accepts the model, so models keep the
        // upstream order.
        collector.emit(dataModel)
    }
}
