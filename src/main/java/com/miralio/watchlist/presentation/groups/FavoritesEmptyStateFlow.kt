/*
 * Cold Boolean flow over a stream of instrument ID lists. Each collect builds a fresh collector
 * that is tied to the same connection provider.
 */
package com.miralio.watchlist.presentation.groups

import com.miralio.terminal.connection.provider.ConnectionProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoritesEmptyStateFlow(
    private val source: Flow<List<String>>,
    private val connectionProvider: ConnectionProvider
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each incoming list is resolved in turn, so a slow lookup holds back the next list.
        source.collect(FavoritesEmptyStateCollector(collector, connectionProvider))
    }
}
