/*
 * Maps a flow of instrument lists to a flow of view-model data models, doing the per-list
 * conversion through DataModelMapCollector.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.features.watchlist.api.WatchListSettings
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.ConnectionProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataModelMapFlow(
    private val flow: Flow<List<Instrument>>,
    private val model: WatchListViewModel,
    private val provider: ConnectionProvider,
    private val settings: WatchListSettings
) : Flow<WatchListViewModel.DataModel> {

    /**
     * Nothing runs until collect is called, and each call collects the upstream flow again with a
     * new DataModelMapCollector, so values, completion and errors pass straight through.
     */
    override suspend fun collect(collector: FlowCollector<WatchListViewModel.DataModel>) {

        flow.collect(
            DataModelMapCollector(
                collector,
                model,
                provider,
                settings
            )
        )
    }
}
