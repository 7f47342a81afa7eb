/*
 * Acts as a flat-map step from a connection provider to a stream of that same provider, emitted
 * into the caller's collector. The provider's Rx state listener becomes a flow, goes through
 * ConnectionOpenedFlow and then ProviderMappingFlow, and the view model is reset to loading before
 * collection starts.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.core.presentation.state.ViewStatus
import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.provider.ConnectionProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.rx2.asFlow

internal class SettingsFlatMapper(
    private val model: WatchListViewModel
) {

    /**
     * Suspends for as long as the provider's state flow keeps running, because emitAll collects it
     * fully into the collector.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ConnectionProvider>,
        provider: ConnectionProvider
    ) = collector.emitAll(flatMap(provider))

    // Cancels the running settings job and re-emits the provider each time its connection opens.
    private fun flatMap(provider: ConnectionProvider): Flow<ConnectionProvider> {
        model.settingsJob?.cancel()
        // Runs on each invoke, before any state is collected; postValue delivers the status to
        // observers asynchronously.
        model.status.postValue(ViewStatus.Loading)
        return provider.connectionStateContext()
            .listener()
            .asFlow()
            .filterConnectionOpened()
            .mapToProvider(provider)
    }

    private fun Flow<ConnectionState>.filterConnectionOpened(): Flow<ConnectionState> = ConnectionOpenedFlow(this)

    private fun Flow<ConnectionState>.mapToProvider(provider: ConnectionProvider): Flow<ConnectionProvider> {
        return ProviderMappingFlow(
            flow = this,
            provider = provider
        )
    }

}
