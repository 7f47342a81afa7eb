/*
 * Cold flow that maps a stream of connection providers to the tab lists loaded for them. Each
 * collect subscribes to the source again with a new collector.
 */
package com.miralio.watchlist.presentation.groups

import com.miralio.terminal.connection.provider.ConnectionProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialTabsFlow(
    private val source: Flow<ConnectionProvider>,
    private val viewModel: InstrumentGroupsViewModel
) : Flow<List<InstrumentsGroup>> {

    override suspend fun collect(collector: FlowCollector<List<InstrumentsGroup>>) {
        // Values are processed one at a time, so the next provider waits until the current tabs
        // have been loaded and emitted.
        source.collect(SpecialTabsCollector(collector, viewModel))
    }
}
