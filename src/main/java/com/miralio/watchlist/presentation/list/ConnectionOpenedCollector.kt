/*
 * Filters connection states for a downstream collector: opened states are forwarded unchanged and
 * all others are dropped, so the downstream sees nothing until an opened state arrives.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.model.isOpened
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionOpenedCollector(
    private val collector: FlowCollector<ConnectionState>
) : FlowCollector<ConnectionState> {

    // Passes on only states in which the connection is opened.
    override suspend fun emit(value: ConnectionState) {
        if (value.isOpened())
            collector.emit(
                value = value
            )
    }
}
