/*
 * Wraps a connection-state flow so that each collection routes it through
 * ConnectionOpenedCollector, and only opened states reach the given collector.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.terminal.connection.model.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionOpenedFlow(
    private val flow: Flow<ConnectionState>
) : Flow<ConnectionState> {

    override suspend fun collect(collector: FlowCollector<ConnectionState>) {
        flow.collect(
            ConnectionOpenedCollector(collector)
        )
    }
}
