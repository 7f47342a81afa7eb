/*
 * Turns one watch-list settings value into a stream of data models. It sets the status to Loading,
 * fetches instruments through the connection provider, then forwards the resulting data-model flow
 * to the collector. Null models are dropped, and upstream errors go to handleThrowable instead of
 * the collector.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.watchlist.api.WatchListSettings
import com.miralio.terminal.connection.provider.ConnectionProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull

internal class WatchlistSettingsFlatMap(
    private val model: WatchListViewModel,
    private val provider: ConnectionProvider
) {
    suspend operator fun invoke(
        collector: FlowCollector<WatchListViewModel.DataModel>,
        settings: WatchListSettings
    ) {
        model.status.postValue(ViewStatus.Loading)

        // This call runs before the flow is built and outside the catch below, so a failure here
        // reaches the caller.
        val sortedInstruments = model.getInstruments(provider)
        val dataModelFlow = model.getDataModelFlow(
            provider, settings, sortedInstruments
        ).filterNotNull().catch {
            model.handleThrowable(it)
        }
        // emitAll suspends until the data-model flow completes or its error is handled.
        collector.emitAll(dataModelFlow)
    }
}
