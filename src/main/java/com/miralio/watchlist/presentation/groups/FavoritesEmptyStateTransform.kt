/*
 * Connects the view model's watch-list stream to an empty-state flag. Each call starts a new
 * subscription to the config repository and forwards every computed flag to the given collector.
 */
package com.miralio.watchlist.presentation.groups

import com.miralio.terminal.connection.provider.ConnectionProvider

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FavoritesEmptyStateTransform(
    private val viewModel: InstrumentGroupsViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<Boolean>,
        connectionProvider: ConnectionProvider
    ) {
        val watchListMap = viewModel.configRepository.listenWatchList()
        val flow = FavoritesEmptyStateFlow(watchListMap, connectionProvider)
        // Suspends until the repository stream ends, so the caller is blocked for as long as the
        // subscription stays open.
        collector.emitAll(flow)
    }
}
