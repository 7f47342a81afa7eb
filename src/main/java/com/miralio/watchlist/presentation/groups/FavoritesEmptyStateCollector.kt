/*
 * Turns each list of instrument IDs into a flag that is true when resolving those IDs yields no
 * instruments. The instrument provider is fetched from the connection provider for every incoming
 * list.
 */
package com.miralio.watchlist.presentation.groups

import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.instrument.getInstrumentsAsync

import kotlinx.coroutines.flow.FlowCollector

class FavoritesEmptyStateCollector(
    private val collector: FlowCollector<Boolean>,
    private val connectionProvider: ConnectionProvider
) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        val instrumentProvider = connectionProvider.instrumentProvider()
        // The upstream waits until this lookup and the downstream emit finish, and a failure here
        // ends the collection.
        val instruments = instrumentProvider.getInstrumentsAsync(value)
        collector.emit(instruments.isEmpty())
    }
}
