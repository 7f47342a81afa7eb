/*
 * For each connection provider it receives, it loads the special tabs through the view model and
 * emits the resulting group list downstream.
 */
package com.miralio.watchlist.presentation.groups

import com.miralio.terminal.connection.provider.ConnectionProvider

import kotlinx.coroutines.flow.FlowCollector

class SpecialTabsCollector(
    private val collector: FlowCollector<List<InstrumentsGroup>>,
    private val viewModel: InstrumentGroupsViewModel
) : FlowCollector<ConnectionProvider> {

    override suspend fun emit(value: ConnectionProvider) {
        // Loading happens once for each provider, so a reconnection reloads the tabs.
        val tabs = viewModel.loadTabs(value)
        collector.emit(tabs)
    }
}
