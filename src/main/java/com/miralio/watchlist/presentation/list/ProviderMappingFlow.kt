/*
 * Turns a connection-state flow into a flow of one fixed provider: each collection wraps the
 * downstream collector in ProviderMappingCollector, so every upstream state becomes one emission
 * of the same provider.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.provider.ConnectionProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProviderMappingFlow(
    private val flow: Flow<ConnectionState>,
    private val provider: ConnectionProvider
) : Flow<ConnectionProvider> {

    override suspend fun collect(collector: FlowCollector<ConnectionProvider>) {
        flow.collect(
            ProviderMappingCollector(
                collector = collector,
                provider = provider
            )
        )
    }

}
