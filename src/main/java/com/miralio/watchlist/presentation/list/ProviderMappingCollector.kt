/*
 * Replaces each incoming connection state with the fixed provider it was built with, emitting that
 * provider downstream once per state without reading the state.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.provider.ConnectionProvider
import kotlinx.coroutines.flow.FlowCollector

internal class ProviderMappingCollector(
    private val collector: FlowCollector<ConnectionProvider>,
    private val provider: ConnectionProvider
) : FlowCollector<ConnectionState> {

    override suspend fun emit(value: ConnectionState) {
        collector.emit(value = provider)
    }
}
