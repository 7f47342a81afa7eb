/*
 * Flow error callback that emits nothing downstream and passes the throwable to the view model's
 * handleThrowable.
 */
package com.miralio.watchlist.presentation.list

import kotlinx.coroutines.flow.FlowCollector

internal class SettingsFlowErrorHandler(private val model: WatchListViewModel) {
    /**
     * The FlowCollector receiver matches the shape of a catch block but is not used.
     */
    suspend operator fun FlowCollector<WatchListViewModel.DataModel>.invoke(
        throwable: Throwable
    ) {
        model.handleThrowable(throwable)
    }
}
